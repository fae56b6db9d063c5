package re.mjsoftwa.rugger;

/**
 * Per-type frame layout that BallSprite.setState rebuilds each time the sprite type changes.
 */
final class FrameSet {
    final BallSprite owner;
    public int frameCount;
    public Vector2 pivot;
    public Vector2 runOffset;
    public Vector2 idleOffset;
    public Vector2 kickOffset;
    public Vector2 runSizeA;
    public Vector2 idleSizeA;
    public Vector2 kickSizeA;
    public Vector2 idleSizeB;
    public Vector2 kickSizeB;

    public FrameSet(BallSprite sprite) {
        this.owner = sprite;
        // Pivot starts at zero and is used as the run state's second vector.
        this.pivot = new Vector2(0.0f, 0.0f);
    }
}
