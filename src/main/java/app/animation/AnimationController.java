/*
 * Coordinates an overlay animation from a coroutine scope. animate() either launches a start
 * coroutine for activeTarget or, once animatingZ is set, launches a finish coroutine. reset()
 * clears every flag, launches a matching reset coroutine for each flag that was set, releases the
 * overlay to the registry and drops all targets. The four boolean flags live in observable state
 * holders so that readers can react to them. The offset and scale animatables are driven by the
 * launched coroutines. After reset() the overlay is null, so animate() cannot start again until
 * overlay is assigned anew.
 */
package app.animation;

import app.coroutine.CoroutineBuilders;
import app.density.PackedOffset;
import graphics.AnimationRegistry;
import kotlinx.coroutines.CoroutineScope;
import layer.Overlay;
import layout.ComposeIntParam;
import motion.AnimationConverters;
import motion.AnimationTarget;
import state.ComposeHelper;
import state.MutableStateHolder;

public final class AnimationController {
    public long resetTime;
    public final ComposeIntParam config;
    /**
     * Set through setAnimatingX; reset() launches its first reset coroutine only while this is
     * true.
     */
    public final MutableStateHolder animatingX;
    /**
     * Becomes true when animate() launches the start coroutine, and it blocks a second start until
     * reset() clears it.
     */
    public final MutableStateHolder animatingY;
    /**
     * Read through isAnimatingZ(); when true, animate() takes the finish path and makes the
     * overlay fully opaque.
     */
    public final MutableStateHolder animatingZ;
    public final MutableStateHolder animatingScale;
    public final AnimatableValue offsetAnimation;
    public final AnimatableValue scaleAnimation;
    public final MutableStateHolder offsetState;
    public long lastTime;
    public long frameTime;
    public boolean isAnimating;
    public final AnimationRegistry registry;
    public final CoroutineScope scope;
    public AnimationTarget activeTarget;
    public AnimationTarget pendingTarget;
    public AnimationTarget lastTarget;
    public Overlay overlay;

    public AnimationController(CoroutineScope coroutineScope, AnimationRegistry animationRegistry, ComposeIntParam composeIntParam) {
        long unset = UNSET_OFFSET;
        this.scope = coroutineScope;
        this.registry = animationRegistry;
        this.config = composeIntParam;
        this.animatingX = ComposeHelper.createState(Boolean.FALSE);
        this.animatingY = ComposeHelper.createState(Boolean.FALSE);
        this.animatingZ = ComposeHelper.createState(Boolean.FALSE);
        this.animatingScale = ComposeHelper.createState(Boolean.FALSE);
        this.lastTime = unset;
        this.frameTime = 0L;
        this.isAnimating = false;
        // With no registry there is no overlay, so animate() can never take its start path.
        this.overlay = animationRegistry != null ? animationRegistry.createOverlay() : null;
        // The offset starts at packed zero and the scale at 1.0f, each animated through its own
        // vector converter.
        this.offsetAnimation = new AnimatableValue(new PackedOffset(0L), AnimationConverters.OFFSET_TO_VECTOR, null, 12);
        this.scaleAnimation = new AnimatableValue(Float.valueOf(1.0f), AnimationConverters.FLOAT_TO_VECTOR, null, 12);
        this.offsetState = ComposeHelper.createState(new PackedOffset(0L));
        this.resetTime = unset;
    }

    public final void animate() {
        Overlay portalOverlay = this.overlay;
        AnimationTarget animationTarget = this.activeTarget;
        boolean running = (Boolean) this.animatingY.getValue();
        CoroutineScope coroutineScope = this.scope;
        // A start needs all three conditions: not already started, a target and an overlay.
        // Otherwise only the finish case does anything.
        if (running || animationTarget == null || portalOverlay == null) {
            if (isAnimatingZ()) {
                if (portalOverlay != null) {
                    portalOverlay.setAlpha(1.0f);
                }
                CoroutineBuilders.launch(coroutineScope, null, null, new FocusAnimator$finishAnimation$1(this, null), 3);
                return;
            }
            return;
        }
        // The flag is set before the launch, so a repeated call returns through the guard above
        // instead of starting twice.
        setAnimatingY(true);
        boolean animatingZ = isAnimatingZ();
        // The overlay is hidden at alpha 0 only when animatingZ is not set, and startHidden passes
        // that choice to the coroutine.
        boolean startHidden = !animatingZ;
        if (!animatingZ) {
            portalOverlay.setAlpha(0.0f);
        }
        CoroutineBuilders.launch(coroutineScope, null, null, new FocusAnimator$startAnimation$1(startHidden, this, animationTarget, portalOverlay, null), 3);
    }

    public final void setAnimatingY(boolean z) {
        this.animatingY.setValue(Boolean.valueOf(z));
    }

    public final void setAnimatingZ(boolean z) {
        this.animatingZ.setValue(Boolean.valueOf(z));
    }

    public final void setAnimatingX(boolean z) {
        this.animatingX.setValue(Boolean.valueOf(z));
    }

    public final void setOffset(long offset) {
        PackedOffset packedOffset = new PackedOffset(offset);
        this.offsetState.setValue(packedOffset);
    }

    public final void reset() {
        boolean running = (Boolean) this.animatingX.getValue();
        CoroutineScope coroutineScope = this.scope;
        // Each flag is cleared before its coroutine is launched, and only flags that were set get
        // a coroutine.
        if (running) {
            setAnimatingX(false);
            CoroutineBuilders.launch(coroutineScope, null, null, new FocusAnimator$reset$1(this, null), 3);
        }
        if ((Boolean) this.animatingY.getValue()) {
            setAnimatingY(false);
            CoroutineBuilders.launch(coroutineScope, null, null, new FocusAnimator$reset$2(this, null), 3);
        }
        if (isAnimatingZ()) {
            setAnimatingZ(false);
            CoroutineBuilders.launch(coroutineScope, null, null, new FocusAnimator$reset$3(this, null), 3);
        }
        this.isAnimating = false;
        setOffset(0L);
        this.lastTime = UNSET_OFFSET;
        Overlay overlay = this.overlay;
        if (overlay != null) {
            AnimationRegistry animationRegistry = this.registry;
            if (animationRegistry != null) {
                // The overlay is released only when a registry exists, but the field is cleared
                // either way.
                animationRegistry.release(overlay);
            }
        }
        this.overlay = null;
        this.activeTarget = null;
        this.lastTarget = null;
        this.pendingTarget = null;
    }

    public final boolean isAnimatingZ() {
        return (Boolean) this.animatingZ.getValue();
    }

    public static final int NO_ID;
    public static final long UNSET_OFFSET;

    static {
        NO_ID = 0;
        // Integer.MAX_VALUE packed into both 32-bit halves.
        long max = Integer.MAX_VALUE;
        // Since max is positive, the mask changes nothing, and the result is 0x7FFFFFFF7FFFFFFFL.
        UNSET_OFFSET = (max & 0xFFFFFFFFL) | (max << 32);
    }
}
