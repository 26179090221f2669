/*
 * Read-only view of the elements that two sets share, computed lazily with nothing copied, so each
 * query reads the current contents of both sets. Membership checks ask both sets, while iteration
 * walks the first set and keeps what the second contains, so order follows the first set. Size is
 * counted on demand, and minSize gives a cheap upper bound that lets equals reject some sets
 * early. Every mutator throws UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class IntersectionSet<E> extends AbstractSet<E> {
    public final Set<E> first;
    public final Set<E> second;

    public IntersectionSet(Set<E> set, Set<E> set2) {
        this.first = set;
        this.second = set2;
    }

    /**
     * Upper bound found without iterating: the smaller of the two operand sizes, recursing into
     * nested intersections. For operand sizes 7 and 3 it returns 3, even if the real intersection
     * is empty.
     */
    public final int minSize() {
        Set<E> set = this.first;
        int size = set instanceof IntersectionSet ? ((IntersectionSet) set).minSize() : set.size();
        Set<E> set2 = this.second;
        return Math.min(size, set2 instanceof IntersectionSet ? ((IntersectionSet) set2).minSize() : set2.size());
    }

    @Override
    public final boolean add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection<? extends E> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.first.contains(obj) && this.second.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection<?> collection) {
        return this.first.containsAll(collection) && this.second.containsAll(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Set) {
            Set set = (Set) obj;
            boolean otherIsIntersection = set instanceof IntersectionSet;
            int otherSize = otherIsIntersection ? ((IntersectionSet) set).minSize() : set.size();
            if (otherSize >= 0) {
                // For a plain other set the exact size to match is known; for another intersection
                // only a bound is known, so zero is used and the early size check below always
                // passes.
                int requiredSize = otherIsIntersection ? 0 : set.size();
                // This view cannot hold more than minSize elements, so if that is below the plain
                // set's size the two cannot be equal.
                if (minSize() >= requiredSize) {
                    int matched = 0;
                    Iterator pairIterator = com.google.common.collect.Iterators.filter(this.first.iterator(), this.second::contains);
                    while (pairIterator.hasNext()) {
                        Object element = pairIterator.next();
                        // If the other set rejects an element's type or a null by throwing, the
                        // element counts as absent.
                        try {
                            if (!set.contains(element)) {
                                return false;
                            }
                            matched++;
                        } catch (ClassCastException e) {
                            return false;
                        } catch (NullPointerException e2) {
                            return false;
                        }
                    }
                    // Every element here was found in the other set; when the count differs from
                    // the other's size or bound, the other set is walked to check that it holds
                    // nothing extra.
                    if (matched != otherSize) {
                        if (matched < requiredSize) {
                            return false;
                        }
                        // Equal only if the other set holds no more elements than were matched.
                        Iterator iterator = set.iterator();
                        int seen = 0;
                        // Returns true if the other set runs out within matched elements and false
                        // once it yields matched + 1. With matched 3 and another intersection
                        // whose bound is 5 but which really holds 3, the walk ends after three and
                        // the sets are equal.
                        do {
                            if (!iterator.hasNext()) {
                                return true;
                            }
                            iterator.next();
                        } while (++seen <= matched);
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public final boolean isEmpty() {
        // Empty exactly when the two sets share no element; disjoint can stop at the first common
        // one.
        return Collections.disjoint(this.second, this.first);
    }

    @Override
    public final Iterator<E> iterator() {
        return com.google.common.collect.Iterators.filter(this.first.iterator(), this.second::contains);
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int size() {
        // Nothing is stored, so each call scans the whole first set and makes one contains call on
        // the second for each element.
        int i = 0;
        for (Object obj : this.first) {
            if (this.second.contains(obj)) {
                i++;
            }
        }
        return i;
    }
}
