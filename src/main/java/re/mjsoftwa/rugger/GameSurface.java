/*
 * Commands that the game sends to its drawing surface. GameGLSurfaceView implements them and
 * passes most of them on to its renderer, while isRunning and getRunStats let the caller read run
 * state.
 */
package re.mjsoftwa.rugger;

public interface GameSurface {
    void resetView();

    void setAchievements(Integer[] achievementStages, TotalStats totals);

    void postAction(String prefsName);

    void setDisplayFlag(boolean compactLayout);

    void setRenderFlags(boolean musicEnabled, boolean soundEnabled, boolean instructionsEnabled);

    void returnToMenu();

    void delayInput();

    void revive();

    GameStats getRunStats();

    boolean isRunning();

    void startKickRound();
}
