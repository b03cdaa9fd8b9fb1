package mx.uv.miuv.core.model.extensions

object CollectionUtils {

    fun isEqualCollectionWithNullValidation(collectionA: Collection<*>?, collectionB: Collection<*>?): Boolean {
        // A null on either side, even both null, gives false.
        return if (collectionA != null && collectionB != null) {
            when {
                collectionA.size != collectionB.size -> false
                // Compares pairwise in iteration order, so [1, 2] against [2, 1] is false.
                !collectionA.zip(collectionB).all { it.first == it.second } -> false
                // Every pair matched above, so each element of collectionA is in collectionB
                else -> true
            }
        } else false
    }
}
