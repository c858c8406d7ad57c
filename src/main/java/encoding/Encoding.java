/*
 * A value type for an encoding name, with equality and hashing based only on that name.
 */
package encoding;

public final class Encoding {

	public final String name;

	public Encoding(String name) {
		// Rejecting null here means equals and hashCode never dereference a null name.
		if (name == null) {
			throw new NullPointerException("name is null");
		}

		this.name = name;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o instanceof Encoding) {

			Encoding second = (Encoding) o;
			return name.equals(second.name);
		} else {
			return false;
		}
	}

	@Override
	public final int hashCode() {
		// For example, if name.hashCode() is 1, h is 1000003 ^ 1 = 1000002; equal names always
		// give equal hashes.
		int h = 1000003;
		h ^= name.hashCode();
		return h;
	}

	@Override
	public final String toString() {
		return "Encoding{name=\"" + name + "\"}";
	}
}
