/*
 * Checks that FileSizeFormatter picks the unit by powers of 1024 and shows zero for non-positive
 * sizes.
 */
package melbenex.recoveryfilez

import org.junit.Assert.assertEquals
import org.junit.Test

class FileSizeFormatterTest {

    @Test
    fun sizesUseTheLargestUnitBelowTheValue() {
        assertEquals("0 Bytes", FileSizeFormatter.formatFileSize(0))
        assertEquals("0 Bytes", FileSizeFormatter.formatFileSize(-5))
        assertEquals("1,023 Bytes", FileSizeFormatter.formatFileSize(1023))
        assertEquals("1 KB", FileSizeFormatter.formatFileSize(1024))
        // 1536 / 1024 = 1.5, and 2,621,440 / 1,048,576 = 2.5.
        assertEquals("1.5 KB", FileSizeFormatter.formatFileSize(1536))
        assertEquals("2.5 MB", FileSizeFormatter.formatFileSize(2_621_440))
        assertEquals("1 GB", FileSizeFormatter.formatFileSize(1L shl 30))
    }
}
