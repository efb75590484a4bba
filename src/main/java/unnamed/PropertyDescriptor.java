/*
 * Immutable value holding what is needed to apply one property: its key, type descriptor, setter,
 * converter and whether it is required. Equality, hashing and the text form cover all five fields,
 * so two descriptors are interchangeable as set members or map keys only when every field matches.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class PropertyDescriptor {
	public final String key;
	public final PropertyType typeDescriptor;
	public final Function2 setter;
	public final PropertyConverter typeConverter;
	public final boolean isRequired;

	public PropertyDescriptor(String key, PropertyType typeDescriptor, Function2 setter, PropertyConverter typeConverter, boolean isRequired) {
		// Calling getClass on null throws NullPointerException, which rejects a missing key or
		// converter at construction; typeDescriptor and setter are not checked here.
		key.getClass();
		typeConverter.getClass();
		this.key = key;
		this.typeDescriptor = typeDescriptor;
		this.setter = setter;
		this.typeConverter = typeConverter;
		this.isRequired = isRequired;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof PropertyDescriptor)) return false;
		final PropertyDescriptor other = (PropertyDescriptor) obj;
		if (!EqualityUtils.areEqual(key, other.key)) return false;
		// Type descriptors are compared by identity, not by equals.
		if (typeDescriptor != other.typeDescriptor) return false;
		if (!setter.equals(other.setter)) return false;
		if (!EqualityUtils.areEqual(typeConverter, other.typeConverter)) return false;
		return isRequired == other.isRequired;
	}

	@Override
	public int hashCode() {
		int result = key.hashCode();
		// Fields are combined in declaration order with multiplier 31, covering the same fields
		// that equals compares.
		result = result * 31 + typeDescriptor.hashCode();
		result = result * 31 + setter.hashCode();
		result = result * 31 + typeConverter.hashCode();
		result = result * 31 + Boolean.hashCode(isRequired);
		return result;
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("PropertyDescriptor(key=").append(key).append(", ")
			.append("typeDescriptor=").append(typeDescriptor).append(", ")
			.append("setter=").append(setter).append(", ")
			.append("typeConverter=").append(typeConverter).append(", ")
			.append("isRequired=").append(isRequired).append(")");
		return builder.toString();
	}
}
