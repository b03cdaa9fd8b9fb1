package mx.uv.miuv.core.model.extensions

object CollectionUtils {

    fun isEqualCollectionWithNullValidation(collectionA: Collection<*>?, collectionB: Collection<*>?): Boolean {
        // A null on either side, even both null, gives false.
        return if (collectionA != null && collectionB != null) {
            when {
                collectionA.size != collectionB.size -> false
                // Compares pairwise in iteration order, so [1, 2] against [2, 1] is false.
                !collectionA.zip(collectionB).all { it.first == it.second } -> false
                // Each element is looked up in collectionB; every lookup must succeed
                else -> collectionA.fold(true) { acc, a -> acc && collectionB.any { it == a } }
            }
        } else false
    }
}
