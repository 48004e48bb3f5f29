package io.util;

/** Key combining up to three classes; the third class may be null. */
public final class MultiClassKey {
    public Class firstClass;
    public Class secondClass;
    public Class thirdClass;

    /**
     * Fields stay null here. equals and hashCode dereference firstClass and secondClass, so both
     * must be set before the key is used.
     */
    public MultiClassKey() {
        // Fields are left unset.
    }

    /** A constructor combining multiple classes as a single key for map key uniqueness. */
    public MultiClassKey(Class first, Class second, Class third) {
        this.firstClass = first;
        this.secondClass = second;
        this.thirdClass = third;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires an exact class match, not instanceof.
        if (o == null || MultiClassKey.class != o.getClass()) {
            return false;
        }

        MultiClassKey that = (MultiClassKey) o;

        if (!firstClass.equals(that.firstClass)) {
            return false;
        }
        if (!secondClass.equals(that.secondClass)) {
            return false;
        }
        // thirdClass may be null on either side.
        return com.bumptech.glide.util.Util.bothNullOrEqual(thirdClass, that.thirdClass);
    }

    @Override
    public int hashCode() {
        int result = firstClass.hashCode();
        result = 31 * result + secondClass.hashCode();
        // A null third class adds 0, which keeps this consistent with equals.
        result = 31 * result + (thirdClass != null ? thirdClass.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MultiClassKey{" + "first=" + firstClass + ", second=" + secondClass + '}';
    }
}
