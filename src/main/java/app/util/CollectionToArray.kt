/*
 * Copies a collection's elements into an array by walking its iterator rather than trusting the
 * reported size alone, so the result holds exactly what was iterated even if the collection yields
 * fewer or more elements than size said. Both toArray overloads share one loop: start at the
 * reported size, grow by about half when the iterator outlasts the array, and trim or
 * null-terminate when it ends early. The second overload writes into the caller's array when it is
 * large enough.
 */
package app.util

class CollectionToArray {

    companion object {
        /**
         * Shared zero-length result returned by the first overload for every empty collection, so
         * nothing is allocated in that case.
         */
        private val EMPTY_ARRAY = arrayOfNulls<Any>(0)

        @JvmStatic
        fun toArray(collection: Collection<*>): Array<Any?> {
            val size = collection.size
            if (size == 0) {
                return EMPTY_ARRAY
            }

            val it = collection.iterator()

            // Reached when size was nonzero but the iterator is already empty, for example if
            // elements were removed after size was read.
            if (!it.hasNext()) {
                return EMPTY_ARRAY
            }

            var result = arrayOfNulls<Any?>(size)
            var i = 0

            while (true) {
                result[i++] = it.next()
                if (i >= result.size) {
                    if (!it.hasNext())
                        return result
                    val oldCapacity = result.size
                    // Grows by roughly half: if size reported 3 but the iterator yields 5, the
                    // array grows from 3 to (9 + 1) >>> 1 = 5 and is returned full.
                    var newCapacity = (oldCapacity * 3 + 1).ushr(1)
                    if (newCapacity <= oldCapacity) {
                        // integer overflow
                        if (oldCapacity >= Integer.MAX_VALUE - 2) throw OutOfMemoryError()
                        // Caps growth at Integer.MAX_VALUE - 2; only an array already at that cap
                        // throws.
                        newCapacity = Integer.MAX_VALUE - 2
                    }
                    result = result.copyOf(newCapacity)
                } else {
                    if (!it.hasNext())
                        // The iterator ended before the array filled, so only the i elements
                        // written are copied out.
                        return result.copyOf(i)
                }
            }

        }

        @JvmStatic
        fun <T> toArray(collection: Collection<*>, array: Array<T?>?): Array<T?> {
            if (array == null) throw NullPointerException()
            val size = collection.size
            if (size == 0) {
                if (array.isNotEmpty()) {
                    // An empty result is signalled by nulling the first slot of the caller's
                    // array, which is then returned as is.
                    array[0] = null
                }
                return array
            }

            val it = collection.iterator()

            if (!it.hasNext()) {
                if (array.isNotEmpty()) {
                    array[0] = null
                }
                return array
            }

            var result: Array<T?> = if (size <= array.size) {
                array
            } else {
                // The caller's array is too small, so a new one of the same runtime component type
                // is made, keeping the element class the caller asked for.
                java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<T?>
            }
            var i = 0

            while (true) {
                result[i++] = it.next() as T
                if (i >= result.size) {
                    if (!it.hasNext())
                        return result
                    val oldCapacity = result.size
                    var newCapacity = (oldCapacity * 3 + 1).ushr(1)
                    if (newCapacity <= oldCapacity) {
                        // integer overflow
                        if (oldCapacity >= Integer.MAX_VALUE - 2) throw OutOfMemoryError()
                        newCapacity = Integer.MAX_VALUE - 2
                    }
                    // After growth result is a copy, so it no longer aliases the caller's array
                    // and the early-end branch below trims with copyOf instead.
                    result = result.copyOf(newCapacity)
                } else {
                    if (!it.hasNext()) {
                        if (result === array) { // it's the cached array we're working, so need to cut at i-th element
                            array[i] = null
                            return array
                        } else {
                            return result.copyOf(i)
                        }
                    }
                }
            }

        }
    }

}
