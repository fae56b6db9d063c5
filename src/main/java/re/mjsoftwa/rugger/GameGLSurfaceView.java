/*
 * OpenGL ES 2 surface that owns a RugbyRenderer and turns touch events into game and renderer
 * actions. onTouchEvent scales each touch to screen fractions and hit-tests it against the
 * renderer's buttons on down. It acts on release only when the release lands in the zone pressed
 * on down, or when a swipe is being tracked. A swipe is followed across down, move and up events
 * through the swipe, swipeStarted and ready fields. Two Handler tasks support this: one clears
 * touched after 300 ms and one sets ready after 50 ms. The GameSurface methods let the game drive
 * the renderer, for example to reset a run, revive after a tackle, or queue kit reloads onto the
 * GL thread.
 */
package re.mjsoftwa.rugger;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.view.MotionEvent;

final class GameGLSurfaceView extends GLSurfaceView implements GameSurface {
    final RugbyRunGame game;
    /**
     * Bound to the looper of the thread that constructs the view; resetTouchTask and armSwipeTask
     * are posted to it.
     */
    private Handler handler = new Handler();
    /**
     * Set on a side press and cleared by resetTouchTask 300 ms later. It is passed to pressSide to
     * say whether a side press was already made in that window.
     */
    boolean touched = false;
    /**
     * Start point of a swipe, in screen fractions. A null value means no swipe is being tracked;
     * it is set by a down in SWIPE_AREA and reset to null when the swipe is applied or dropped.
     */
    private Vector2 swipe = null;
    /**
     * Set by armSwipeTask 50 ms after a swipe starts moving; the next move event then ends the
     * swipe.
     */
    boolean ready = false;
    /**
     * Becomes true once the finger has moved more than 0.1 of the screen height upward from the
     * swipe start.
     */
    private boolean swipeStarted = false;
    /**
     * Zone hit on the last down. A release in a different zone cancels the press unless a swipe is
     * being tracked.
     */
    private int touchZone = TouchZone.NONE;
    private Runnable resetTouchTask = new ResetTouchRunnable(this);
    private Runnable armSwipeTask = new ArmSwipeRunnable(this);
    final RugbyRenderer renderer;

    public GameGLSurfaceView(RugbyRunGame game, Context context) {
        super(context);
        this.game = game;
        // Requests an OpenGL ES 2.0 context; GLSurfaceView requires this call before setRenderer.
        this.setEGLContextClientVersion(2);
        this.renderer = new RugbyRenderer(context, game.prefsName);
        this.renderer.listener = game.controller;
        this.setRenderer(this.renderer);
        // The renderer starts paused. In this class only delayInput clears that flag; onResume
        // does not.
        this.renderer.pause();
        this.renderer.setButtonStates(game.musicEnabled, game.soundEnabled, game.showInstructions);
        // Achievement progress is read from "stat17", stored with key 6; a missing key reads as a
        // single 0.
        this.renderer.setAchievements(RugbyRunGame.decodeIntArray(context, game.getSharedPreferences(game.prefsName, Context.MODE_PRIVATE).getString("stat17", null), 6, false), game.getTotalStats(true));
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.renderer.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    public final boolean onTouchEvent(final MotionEvent event) {
        final float x;
        final float y;
        // While input is blocked or touch is disabled, touches are ignored, but the method still
        // returns true so the event is consumed.
        if(!this.game.inputBlocked) {
            if(this.game.touchEnabled) {
                // Coordinates become fractions of the screen size; for example, x = 540 on a
                // 1080-wide screen gives 0.5. All hit tests and the 0.1 swipe thresholds use these
                // units.
                x = event.getX() / this.game.screenWidth;
                y = event.getY() / this.game.screenHeight;
                int zone;
                switch(event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        this.touchZone = this.renderer.hitTestButton(x, y);
                        // Side zones act on down rather than on release. For any other zone, down
                        // only records touchZone, except that a down in SWIPE_AREA with no swipe
                        // under way starts a new swipe and resets ready and swipeStarted.
                        if(this.touchZone != TouchZone.LEFT_SIDE && (this.touchZone != TouchZone.RIGHT_SIDE)) {
                            if(this.swipe == null && this.touchZone == TouchZone.SWIPE_AREA) {
                                this.ready = false;
                                this.swipeStarted = false;
                                this.swipe = new Vector2(x, y);
                            }

                            break;
                        }

                        if(this.touchZone == TouchZone.LEFT_SIDE) {
                            this.renderer.pressSide(Alignment.LEFT, this.touched);
                        } else {
                            this.renderer.pressSide(Alignment.RIGHT, this.touched);
                        }

                        // Only the first side press in a window posts the reset, so rapid presses
                        // share one 300 ms window instead of extending it.
                        if(!this.touched) {
                            this.handler.postDelayed(this.resetTouchTask, 300);
                            this.touched = true;
                        }

                        break;
                    }
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL: {
                        // The release point is hit-tested again. If the finger moved off the
                        // pressed zone and no swipe is tracked, all presses are cleared and
                        // nothing else happens. A tracked swipe goes on to the switch whatever the
                        // zones are.
                        zone = this.renderer.hitTestButton(x, y);
                        if(zone != this.touchZone && this.swipe == null) {
                            this.renderer.clearButtonPresses();
                            this.touchZone = TouchZone.NONE;
                            break;
                        }
                        // Case numbers are the values stored in ActionSwitchMap.touchMap
                        switch(ActionSwitchMap.touchMap[zone - 1])
                        {
                            case 1: // TouchZone.NONE
                            this.renderer.clearButtonPresses();
                            break;
                            case 2: // TouchZone.MODE_BUTTON
                            this.renderer.startRun(this.game.showInstructions, this.game.showKickInstructions);
                            break;
                            case 3: // TouchZone.LEFT_BUTTON
                            this.renderer.leftButton.pressed = false;
                            this.game.onLeftPressed(true);
                            break;
                            case 4: // TouchZone.RIGHT_BUTTON
                            this.renderer.rightButton.pressed = false;
                            this.game.onRightPressed(true);
                            break;
                            case 5: // TouchZone.UP_BUTTON
                            this.renderer.upButton.pressed = false;
                            this.game.onUpPressed();
                            break;
                            case 6: // TouchZone.PANEL_BUTTON
                            this.game.togglePanel();
                            this.renderer.setPanelOpen(this.game.panelOpen);
                            break;
                            case 7: // TouchZone.DOWN_BUTTON
                            // Starts a practice kick round. It closes the panel if it is open and
                            // logs the action. It then reads the kick tutorial setting, which
                            // defaults to true, stops the run, and switches the renderer into kick
                            // and practice mode with a new GameStats before calling setUpKick.
                            if(this.game.panelOpen) {
                                this.game.togglePanel();
                                this.renderer.setPanelOpen(this.game.panelOpen);
                            }

                            ContentSelectionLogger.logSelectContent(this.game.analytics, "ACTION", "Practice Kick Start");
                            this.renderer.downButton.pressed = false;
                            this.renderer.kickTutorial = this.renderer.context.getSharedPreferences("re.mjsoftwa.rugger", Context.MODE_PRIVATE).getBoolean("kick_instructions_enabled", true);
                            this.renderer.gameStopped = true;
                            this.renderer.inKickMode = true;
                            this.renderer.practiceMode = true;
                            this.renderer.stats = new GameStats();
                            this.renderer.setUpKick();
                            this.renderer.showingMenu = false;
                            if(this.renderer.listener != null) {
                                // Passes null for kicks left in practice mode and asks for the
                                // practice kick HUD.
                                this.renderer.listener.showLives(null);
                                this.renderer.listener.showKickHud(true);
                            }

                            this.game.setPlayMode(2, true);
                            break;
                            case 9: // TouchZone.KICK_AREA
                            // A release in the kick area applies the swipe only if the swipe has
                            // started moving upward. The tracked swipe is dropped in both cases.
                            if(this.swipeStarted && this.swipe != null) {
                                this.swipe.translate(x, y);
                                this.renderer.applySwipe(this.swipe);
                            }

                            this.swipe = null;
                            break;
                            case 10: // TouchZone.PAUSE_BUTTON
                            this.renderer.pauseButton.pressed = false;
                            // The pause menu opens only while a run is on (the renderer is
                            // neither stopped nor in its menu).
                            if(this.game.glSurfaceView != null && this.game.glSurfaceView.isRunning()) {
                                this.game.showPauseMenu();
                            }

                            break;
                            case 11: // TouchZone.MUSIC_TOGGLE
                            this.game.togglePreference("music_enabled");
                            break;
                            case 12: // TouchZone.SOUND_TOGGLE
                            this.game.togglePreference("sound_enabled");
                            break;
                            case 13: // TouchZone.INSTRUCTIONS_TOGGLE
                            this.game.togglePreference("instructions_enabled");
                            break;
                            case 14: // TouchZone.MENU_BUTTON
                            this.renderer.menuButton.pressed = false;
                            this.game.showUserMenu();
                            break;
                            // All five player buttons act the same way: every player button is
                            // unpressed and the inventory is opened.
                            case 15: // TouchZone.PLAYER_1 to PLAYER_5
                            case 16:
                            case 17:
                            case 18:
                            case 19: {
                                TexturedSprite[] buttons = this.renderer.playerButtons;
                                int count = buttons.length;
                                int i;
                                for(i = 0; i < count; ++i) {
                                    buttons[i].pressed = false;
                                }

                                this.game.openInventory(2);
                                break;
                            }
                            default:
                            break;
                        }

                        break;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        // Move events drive a swipe in two steps. First, an upward move of more
                        // than 0.1 sets swipeStarted and arms ready after 50 ms. Then the first
                        // move after ready is set ends the swipe.
                        if(this.swipe != null) {
                            if(this.ready) {
                                this.swipe.translate(x, y);
                                // The swipe is applied only when swipe.y exceeds 0.1 after
                                // translate. Either way, tracking is reset so that the next down
                                // can start a new swipe.
                                if(this.swipe.y > 0.1f) {
                                    this.renderer.applySwipe(this.swipe);
                                }

                                this.swipe = null;
                                this.ready = false;
                                this.swipeStarted = false;
                            }
                            else if((!this.swipeStarted) && this.swipe.y - y > 0.1f) {
                                this.swipeStarted = true;
                                this.handler.postDelayed(this.armSwipeTask, 50);
                            }
                        }

                        break;
                    }
                }
            }
        }

        return true;
    }

    @Override
    public final void resetView() {
        this.renderer.startRun(this.game.showInstructions, this.game.showKickInstructions);
    }

    @Override
    public final void setAchievements(Integer[] achievements, TotalStats stats) {
        this.renderer.setAchievements(achievements, stats);
    }

    @Override
    public final void postAction(final String prefsName) {
        // Posts to a new Handler on the calling thread's looper. RendererPostTask then queues
        // RendererApplyTask onto the GL thread, so the renderer changes its prefs and skins on its
        // own thread.
        new Handler().post(new RendererPostTask(this, prefsName));
    }

    @Override
    public final void setRenderFlags(final boolean musicEnabled, final boolean soundEnabled, final boolean instructionsEnabled) {
        this.renderer.setButtonStates(musicEnabled, soundEnabled, instructionsEnabled);
    }

    @Override
    public final void returnToMenu() {
        // Setting showingMenu and gameStopped makes isRunning false, so the pause button no longer
        // opens the pause menu.
        this.renderer.showingMenu = true;
        this.renderer.gameStopped = true;
        this.renderer.practiceMode = false;
        this.renderer.inKickMode = false;
    }

    @Override
    public final void delayInput() {
        // Unpauses the renderer and sets startAt to one second from now, in epoch milliseconds.
        this.renderer.startAt = System.currentTimeMillis() + 1000;
        this.renderer.paused = false;
    }

    @Override
    public final void revive() {
        // Revives the run: it marks the revive and the extra life used in stats, plays a sound
        // effect, shows the distance HUD, reverses one opponent and one tackled player, and
        // finally sets bonusKickPending.
        this.renderer.reviving = true;
        this.renderer.stats.recordPlayTime();
        this.renderer.stats.extraLifeUsed = true;
        this.renderer.playSoundEffect(this.renderer.soundIds[21]);
        if(this.renderer.listener != null) {
            this.renderer.listener.showDistanceHud();
        }

        synchronized(this.renderer.opponents) {
            for (OpponentSprite pickup : this.renderer.opponents) {
                // Only the first opponent with looping set is changed. It becomes one-shot, plays
                // its backward frames from a timer of -0.3, and gets a new base height.
                if (!pickup.looping) {
                } else {
                    pickup.oneShot = true;
                    pickup.frameSet = OpponentSprite.FRAMES_BACKWARD;
                    pickup.timer = -0.3f;
                    // The base height is minus the distance between y + 0.35 and -0.295, divided
                    // by FRAMES_FORWARD.length frames at 0.09 each. For example, y = -0.5 with 10
                    // frames gives -0.145/0.9, which is about -0.161.
                    pickup.setBaseHeight(-(Math.abs(-0.29500002f - pickup.mainSprite.getPosition().y - 0.35f) / (OpponentSprite.FRAMES_FORWARD.length * 0.090f)));
                    break;
                }
            }
        }

        synchronized (this.renderer.players) {
            // Reverses only the first tackled player, under the same lock as the render thread.
            for (TeamPlayerSprite player : this.renderer.players) {
                if (player.tackled) {
                    player.frameTime = -0.3f;
                    player.finished = false;
                    player.reversing = true;
                    break;
                }
            }
        }

        this.renderer.bonusKickPending = true;
    }

    @Override
    public final GameStats getRunStats() {
        // Returns the renderer's current stats object itself. The practice kick path replaces that
        // object, so a reference held across runs can go stale.
        return this.renderer.stats;
    }

    @Override
    public final boolean isRunning() {
        // A run is on when the renderer is neither stopped nor showing its menu.
        return (!this.renderer.showingMenu) && (!this.renderer.gameStopped) ? true : false;
    }

    @Override
    public final void setDisplayFlag(final boolean compactLayout) {
        // The flag is set first so that layoutMenuButtons runs with the new value.
        this.renderer.compactLayout = compactLayout;
        this.renderer.layoutMenuButtons();
    }

    @Override
    public final void startKickRound() {
        this.renderer.startKickRound();
    }
}
