package androidx.datastore.preferences.protobuf

/** The protobuf decoding failure (thrown by Utf8 decoding of malformed bytes). */
typealias C_2 = InvalidProtocolBufferException
