/*
 * Holds two public object references that are compared by value for equality and hashing.
 */
package app.util;

public class Pair {

    public Object first, second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    private boolean equalObjects(Object left, Object right) {
        // Two nulls match, but a null left and a non-null right do not.
        return left == right || left != null && left.equals(right);
    }

    @Override
    public boolean equals(Object other) {
        // Subclasses of Pair also pass this check.
        if(!(other instanceof Pair)) {
            return false;
        } else {
            Pair pair = (Pair)other;
            return this.equalObjects(pair.first, this.first) && this.equalObjects(pair.second, this.second);
        }
    }

    @Override
    public int hashCode() {
        // A null hashes as 0, and XOR makes (a, b) and (b, a) hash alike.
        return (this.first == null?0:this.first.hashCode()) ^ (this.second == null?0:this.second.hashCode());
    }

    @Override
    public String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
