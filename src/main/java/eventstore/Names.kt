package eventstore

// The datatransport event store's steps (SQLiteEventStore.Function) under their readable names:
// a step is run with the database (or a cursor) and returns its result.

/** A step of the event store run with the database. */
interface StoreOperation {
    fun apply(o: Any?): Any?
}

/** A query of the event store run with the database (its rows read from the cursor). */
interface StoreQuery {
    fun apply(o: Any?): Any?
}
