package re.mjsoftwa.rugger;

/**
 * Operations the game drives on its rendering surface, keeping callers apart from the GL view
 * implementation.
 */
public interface GameSurface {
    void resetView();

    void setButtonStates(Integer[] achievementStages, TotalStats totals);

    void postAction(String prefsName);

    void setDisplayFlag(boolean compactLayout);

    void setRenderFlags(boolean musicEnabled, boolean soundEnabled, boolean instructionsEnabled);

    void beginRun();

    void delayInput();

    void resetPlay();

    GameStats getKickTrail();

    boolean isIdle();

    void pauseRenderer();
}
