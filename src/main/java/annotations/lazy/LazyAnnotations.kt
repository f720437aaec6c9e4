/*
 * Exposes annotation descriptors through the Annotations interface; the list comes from a lazy
 * value made by the storage manager, and find and has lookups reuse the interface's default
 * implementations.
 */
package annotations.lazy

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.name.FqName

open class LazyAnnotations(
    storageManager: StorageManager,
    compute: () -> List<AnnotationDescriptor>
) : Annotations {

    private val annotations = storageManager.createLazyValue(compute)

    override fun isEmpty() = annotations().isEmpty()

    /**
     * toMutableList builds a new list, so the iterator walks a copy rather than the stored list.
     */
    override fun iterator() = annotations().toMutableList().iterator()

    override fun findAnnotation(fqName: FqName) = Annotations.DefaultImpls.findAnnotation(this, fqName)

    override fun hasAnnotation(fqName: FqName) = Annotations.DefaultImpls.hasAnnotation(this, fqName)
}
