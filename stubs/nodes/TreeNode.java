// Stand-in for Glide's SupportRequestManagerTreeNode: the fragments under a request manager.
package nodes;

public final class TreeNode {
    public final Object retriever;
    public final Object host;

    public TreeNode(Object retriever, Object host) {
        this.retriever = retriever;
        this.host = host;
    }
}
