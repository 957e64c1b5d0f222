/*
 * Immutable two-value holder with value-based equality. Two pairs are equal when their members are
 * pairwise equal or both null, and the hash combines the two member hashes.
 */
package com.bytedance.ads.convert.core.model;

public final class Pair<A, B> {
    public final A first;
    public final B second;


    public Pair(A a, B b) {
        super();
        this.first = a;
        this.second = b;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // The exact class is compared rather than using instanceof. Because Pair is final, this
        // only rejects objects of other types.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final Pair<?, ?> other = (Pair<?, ?>) obj;
        if (this.first == null) {
            if (other.first != null) {
                return false;
            }
        } else if (!this.first.equals(other.first)) {
            return false;
        }
        if (this.second == null) {
            if (other.second != null) {
                return false;
            }
        } else if (!this.second.equals(other.second)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Uses the usual multiplier of 31, and null members contribute 0, so Pair(null, null)
        // hashes to 31 * 31 = 961.
        result = prime * result + ((this.first == null) ? 0 : this.first.hashCode());
        result = prime * result + ((this.second == null) ? 0 : this.second.hashCode());
        return result;
    }
}
