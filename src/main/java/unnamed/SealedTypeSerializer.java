package unnamed;

import java.lang.annotation.Annotation;

/**
 * Serializer of a sealed type: its serial name, base class, and each subclass with its serializer.
 */
public final class SealedTypeSerializer implements ValueSerializer {
    public final String serialName;
    public final KotlinClassRef baseClass;
    public final KotlinClassRef[] subclasses;
    public final ValueSerializer[] subclassSerializers;
    public final Annotation[] annotations;

    public SealedTypeSerializer(String serialName, KotlinClassRef baseClass, KotlinClassRef[] subclasses, ValueSerializer[] subclassSerializers, Annotation[] annotations) {
        this.serialName = serialName;
        this.baseClass = baseClass;
        this.subclasses = subclasses;
        this.subclassSerializers = subclassSerializers;
        this.annotations = annotations;
    }
}
