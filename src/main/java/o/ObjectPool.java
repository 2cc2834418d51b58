/*
 * Keeps a bounded stack of reusable objects: acquire pops the last item released, release pushes
 * one back and releaseAll pushes a batch. Items sit in a fixed array whose first poolSize slots
 * are filled, and nothing is locked.
 */
package o;

final class ObjectPool {

    interface Pool<T> {
        T acquire();

        boolean release(T item);

        void releaseAll(T[] items, int count);
    }

    static class SimplePool<T> implements Pool<T> {
        private int poolSize;
        private final Object[] pool;

        SimplePool(int maxPoolSize) {
            if (maxPoolSize <= 0) {
                throw new IllegalArgumentException("The max pool size must be > 0");
            }
            this.pool = new Object[maxPoolSize];
        }

        @Override // o.ObjectPool.Pool
        public T acquire() {
            int size = this.poolSize;
            // An empty pool yields null, so callers must create a new object then.
            if (size <= 0) {
                return null;
            }
            int lastIndex = size - 1;
            T item = (T) this.pool[lastIndex];
            // Clearing the slot stops the pool holding a reference to the handed-out item.
            this.pool[lastIndex] = null;
            this.poolSize--;
            return item;
        }

        @Override // o.ObjectPool.Pool
        public boolean release(T item) {
            int size = this.poolSize;
            Object[] objects = this.pool;
            if (size >= objects.length) {
                return false;
            }
            objects[size] = item;
            this.poolSize = size + 1;
            return true;
        }

        @Override // o.ObjectPool.Pool
        public void releaseAll(T[] items, int count) {
            // count is capped at the array length; e.g. count 5 with a 3-element array stores at
            // most 3, and items arriving once the pool is full are skipped.
            if (count > items.length) {
                count = items.length;
            }
            for (int index = 0; index < count; index++) {
                T item = items[index];
                int size = this.poolSize;
                Object[] objects = this.pool;
                if (size < objects.length) {
                    objects[size] = item;
                    this.poolSize = size + 1;
                }
            }
        }
    }
}
