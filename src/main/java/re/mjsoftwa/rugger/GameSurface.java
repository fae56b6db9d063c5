package re.mjsoftwa.rugger;

/**
 * Operations the game drives on its rendering surface, keeping callers apart from the GL view
 * implementation.
 */
public interface GameSurface {
    void resetView();

    void setButtonStates(Integer[] values, GameStats2 stats);

    void postAction(String name);

    void setDisplayFlag(boolean visible);

    void setRenderFlags(boolean ballVisible, boolean menuVisible, boolean soundMuted);

    void beginRun();

    void delayInput();

    void resetPlay();

    GameStats getKickTrail();

    boolean isIdle();

    void pauseRenderer();
}
