/*
 * Wraps one shimmer layout that is also the root, so root and shimmerContainerNative always point
 * at the same object.
 */
package binding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * A shimmer placeholder whose root is the shimmer itself.
 */
public final class ShimmerNativeBinding {
    public final ShimmerFrameLayout root;
    public final ShimmerFrameLayout shimmerContainerNative;

    public ShimmerNativeBinding(ShimmerFrameLayout shimmerContainerNative) {
        this.root = shimmerContainerNative;
        this.shimmerContainerNative = shimmerContainerNative;
    }
}
