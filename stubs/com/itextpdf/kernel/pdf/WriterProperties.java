// Stand-in for iText's WriterProperties, built on Apache PDFBox: holds the standard encryption a
// PdfWriter applies (user and owner password, permissions, algorithm). Used by LockPdfFile.
package com.itextpdf.kernel.pdf;

import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;

public class WriterProperties {
    StandardProtectionPolicy protectionPolicy;

    /**
     * encryptionAlgorithm follows iText's numbering: 0 = RC4 40-bit, 1 = RC4 128-bit, 2 = AES
     * 128-bit, 3 = AES 256-bit. permissions are the PDF permission bits.
     */
    public WriterProperties setStandardEncryption(byte[] userPassword, byte[] ownerPassword, int permissions, int encryptionAlgorithm) {
        String user = userPassword == null ? "" : new String(userPassword, java.nio.charset.StandardCharsets.UTF_8);
        // A null owner password gives an empty one here; iText generates a random one.
        String owner = ownerPassword == null ? "" : new String(ownerPassword, java.nio.charset.StandardCharsets.UTF_8);
        StandardProtectionPolicy policy = new StandardProtectionPolicy(owner, user, new AccessPermission(permissions));
        // Flags above 7, such as DO_NOT_ENCRYPT_METADATA, are dropped.
        int algorithm = encryptionAlgorithm & 7;
        policy.setEncryptionKeyLength(algorithm == 0 ? 40 : algorithm == 3 ? 256 : 128);
        policy.setPreferAES(algorithm >= 2);
        this.protectionPolicy = policy;
        return this;
    }
}
