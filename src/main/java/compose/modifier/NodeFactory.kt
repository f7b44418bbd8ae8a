/*
 * Creates a new ContentNode on each call; Instance is one shared factory.
 */
package compose.modifier

internal class NodeFactory : () -> ContentNode {
    override fun invoke(): ContentNode = ContentNode()

    companion object {
        @JvmField
        val Instance = NodeFactory()
    }
}
