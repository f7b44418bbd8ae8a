package callbacks

/**
 * A content slot (a merged composable lambda class: receiver or scope, composer, `$changed`)
 * under the readable name app/plan's and app/ui2's compiled lambdas implement and hand around.
 */
interface ContentSlot : (Any?, Any?, Any?) -> Any?
