package E9

// Minified kotlinx.serialization.descriptors names (kotlinx-serialization-core 1.7.3). GUIDE.md section 3.

import kotlinx.serialization.descriptors.SerialDescriptor

/** kotlinx.serialization.descriptors.SerialDescriptor */
typealias g_2 = SerialDescriptor

/** SerialDescriptorImpl (internal): any descriptor, its element names and descriptors read by index. */
typealias h_2 = SerialDescriptor
