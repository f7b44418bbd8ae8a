package r

// Minified names of androidx.collection (r).

typealias C_2<K> = androidx.collection.MutableObjectFloatMap<K>
