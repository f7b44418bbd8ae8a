package app.compose

/**
 * One tab's position in the scrollable tab row, in Dp values: FlowMeasurePolicy publishes one per
 * tab, PlaceChildrenAction places and recentres by them.
 */
class ItemInfo(@JvmField val offset: Float, @JvmField val width: Float, @JvmField val contentWidth: Float)
