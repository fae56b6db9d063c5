/*
 * Callback interface through which the renderer reports run events and HUD values.
 * GameGLSurfaceView sets the game's controller as the renderer's listener, and its own calls
 * through that listener check it for null first.
 */
package re.mjsoftwa.rugger;

public interface GameController {
    void onRunStarted();

    void showWind(int wind);

    void showGoals(int kicksTaken, int goals);

    void showLives(Integer kicksLeft);

    void showMessage(String message);

    void reportAchievement(String achievementId, Integer steps);

    void endRun(GameStats stats, boolean offerExtraLife);

    void showKickHud(boolean practiceKicks);

    void showDistanceHud();

    void showGoldenBoots(int goldenBoots);

    void endKickRound();

    void showDistance(int distance);

    void onSurfaceReady();

    void showTutorialStep(int tutorialStep);
}
