/*
 * Runs the game screen. onCreate loads options, sounds, ads, billing and the Play Games client and
 * places the GL surface, while lifecycle, back-button and ad callbacks flip the shared flags
 * (paused, onMenu, gameOver and the rest) that listeners and the surface read. Progress goes to
 * SharedPreferences under "stat" keys through encodeValue and encodeIntArray and comes back
 * through the decode methods; a key must be read with the same key number it was written with. A
 * met challenge runs showChallengeSummary, then taps lead to loadSeasonState's next round and
 * showChallengeResult's league table with its pulsing row.
 */
package re.mjsoftwa.rugger;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.cipher.qc;
import com.google.android.gms.games.e_2;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import re.mjsoftwa.rugger.billing.BillingHelper;

/**
 * The main activity. Its statics are the game's storage: numbers are written as a list of base-36
 * values, each XORed with the key of its stat, then encrypted with the device id.
 */
public class RugbyRunGame extends Activity implements com.google.android.gms.common.api.p.OnConnectionFailedListener {
	/**
	 * Indexed first by the league number stored in stat4, then by the round stored in stat5.
	 * loadSeasonState stores League.ordinal(), so the rows must stay in League's order, LEAGUE_2
	 * first.
	 */
	private static final Season[][] ROUNDS = { LeagueData.league2Rounds, LeagueData.league1Rounds,
			LeagueData.championsRounds, LeagueData.premierRounds };

	/**
	 * onActivityResult branches on these codes; a result under RC_RESOLVE makes the Play Games
	 * client connect again.
	 */
	static final int RC_PURCHASE_BOOTS = 3;
	static final int RC_INVENTORY = 4;
	static final int RC_ACHIEVEMENTS = 5;
	static final int RC_RESOLVE = 9001;
	/**
	 * loadSounds gets the list in this order, and listeners read sounds[5] and sounds[9], so
	 * inserting or moving an entry can change which sound they play.
	 */
	private static final int[] GAME_SOUNDS = { R.raw.sound_whistle, R.raw.sound_pickup, R.raw.sound_catch,
			R.raw.sound_pass, R.raw.sound_kick, R.raw.sound_goal, R.raw.sound_bounce, R.raw.sound_miss,
			R.raw.sound_game_over, R.raw.sound_fend };
	/**
	 * setPlayMode hands the whole list and the mode to prepareTracks, so this order must match the
	 * mode numbers that setPlayMode receives.
	 */
	private static final int[] MUSIC = { R.raw.music_menu, R.raw.music_game, R.raw.music_kicks };

	String prefsName;
	Context appContext;
	com.google.firebase.a.a analytics;
	com.google.android.gms.common.api.p apiClient;
	BillingHelper billingHelper;
	InterstitialAd interstitialAd;
	InterstitialAd videoAd;
	RewardedVideoAd rewardedAd;
	boolean advertsEnabled;
	Animation advertAnimation;
	Animation showAnim;
	Animation hideAnim;
	Animation slideInAnimation;
	Animation slideOutAnimation;
	Animation fadeAnimation;
	Animation bestScoreAnimation;
	GameGLSurfaceView glSurfaceView;
	GameController controller;
	SoundManager soundManager;
	int[] sounds;
	boolean musicEnabled;
	boolean soundEnabled;
	boolean showInstructions;
	boolean showKickInstructions;
	/**
	 * Starts true and is cleared by onSurfaceReady once the renderer's surface is ready.
	 */
	boolean inputBlocked = true;
	boolean touchEnabled = true;
	int screenWidth;
	int screenHeight;
	boolean panelOpen;
	boolean paused;
	AlertDialog pausedDialog;
	boolean keepMenuVisible;
	boolean gameOver;
	boolean stopped;
	boolean roundOver;
	/**
	 * True while the main menu is up: startGame clears it and refresh sets it again.
	 */
	boolean onMenu = true;
	/**
	 * extraLifeOffered, pendingKickTrail, watchingExtraLifeAd and rewardEarned are cleared
	 * together by resetRun.
	 */
	boolean extraLifeOffered;
	GameEndTask pendingEnd;
	/**
	 * Held while the boots purchase is open; onActivityResult takes and clears it, and revives the
	 * run only when it is non-null.
	 */
	GameStats pendingKickTrail;
	boolean watchingExtraLifeAd;
	boolean rewardEarned;
	boolean showingRewardedAd;
	Season seasonState;
	/**
	 * Set, with localScores, from a merged cloud save in applyCloudData.
	 */
	Integer[] localRecords;
	ArrayList localScores;
	View[] layers;
	/**
	 * -1 matches no mode, so the first setPlayMode(0, true) in onCreate counts as a change and
	 * prepares the menu music when music is on; togglePreference resets it to -1 for the same
	 * reason.
	 */
	private int playMode = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Installed only when the current default handler isn't already a CrashReporter, so
		// recreating the activity doesn't install a fresh one each time.
		if (!(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashReporter)) {
			Thread.setDefaultUncaughtExceptionHandler(new CrashReporter(this));
		}
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().getDecorView().setSystemUiVisibility(5894);
		setContentView(R.layout.rugby_run_game);
		appContext = this;
		prefsName = "re.mjsoftwa.rugger";
		SharedPreferences prefs = getSharedPreferences("re.mjsoftwa.rugger", 0);
		// Each option reads as on when it was never stored; togglePreference writes the same keys
		// with the same default.
		musicEnabled = prefs.getBoolean("music_enabled", true);
		soundEnabled = prefs.getBoolean("sound_enabled", true);
		showInstructions = prefs.getBoolean("instructions_enabled", true);
		showKickInstructions = prefs.getBoolean("kick_instructions_enabled", true);
		// Adverts stay on until the stat20 slot of the first purchasable item passes
		// ShopItem.isOverThreshold.
		advertsEnabled = !ShopItem.isOverThreshold(readStats(this, prefsName)[ShopCatalog.purchasableInventory.items[0].statIndex]);
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
		seasonState = readSeason(this, prefsName);
		showAnim = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
		hideAnim = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
		slideInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left);
		slideOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right);
		fadeAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
		advertAnimation = AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left);
		// Grows to 1.3 times its size about its centre over 400 ms; REVERSE with one repeat then
		// plays it back down, 800 ms in all.
		bestScoreAnimation = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		bestScoreAnimation.setDuration(400);
		bestScoreAnimation.setRepeatMode(Animation.REVERSE);
		bestScoreAnimation.setRepeatCount(1);
		// soundManager has to exist before setPlayMode below, which calls prepareTracks on it.
		soundManager = new SoundManager(this);
		sounds = soundManager.loadSounds(GAME_SOUNDS);
		setPlayMode(0, true);
		analytics = qc.a(this).g;
		controller = new UiThreadCallbacks(this, (TextView) findViewById(R.id.txt_hud_stage), getString(R.string.hud_distance_suffix),
				(TextView) findViewById(R.id.txt_hud_score), getString(R.string.hud_wind_suffix),
				(TextView) findViewById(R.id.txt_hud_message), getString(R.string.hud_goals),
				(ImageView) findViewById(R.id.img_hud_left), (ImageView) findViewById(R.id.img_hud_right),
				(TextView) findViewById(R.id.txt_hud_count), getString(R.string.hud_lives));
		glSurfaceView = new GameGLSurfaceView(this, this);
		// The boots counter shows the stored balance from stat20 before the surface is added.
		showGoldenBoots(getStoredBoots(this));
		((FrameLayout) findViewById(R.id.game_con)).addView(glSurfaceView);
		// The rewarded ad is loaded whether or not adverts are on; updateRewardedAdState enables
		// the extra-life ad button by whether it has loaded.
		rewardedAd = new RewardedVideoAd();
		rewardedAd.setRewardedVideoAdListener(new RewardedVideoListener(this));
		rewardedAd.loadAd();
		// Interstitial and video ads are created only with adverts on. Otherwise the banner
		// container is hidden and both stay null, as they are also set after an ad-removal
		// purchase in onActivityResult.
		if (advertsEnabled) {
			interstitialAd = new InterstitialAd();
			interstitialAd.setAdListener(new InterstitialCloseListener(this));
			interstitialAd.loadAd();
			videoAd = new InterstitialAd();
			videoAd.setAdListener(new AdClosedListener(this));
			videoAd.loadAd();
		} else {
			findViewById(R.id.advert_con).setVisibility(View.GONE);
		}
		billingHelper = new BillingHelper(this, getBillingKey());
		billingHelper.startSetup(new GameStateListener(this));
		// apiClient.e() here is the same call made when the right button is pressed while signed
		// out and after an RC_RESOLVE result.
		apiClient = new com.google.android.gms.common.api.p(this);
		apiClient.registerConnectionFailedListener(this);
		apiClient.e();
		TextView instructions = (TextView) findViewById(R.id.txt_instructions);
		LinearLayout instructionsCon = (LinearLayout) findViewById(R.id.instructionsCon);
		// One listener serves both the start and the replay choices shown at the tutorial's end.
		InstructionClickListener instructionListener = new InstructionClickListener(this, instructions, instructionsCon);
		findViewById(R.id.txt_instruction_start_game).setOnClickListener(instructionListener);
		findViewById(R.id.txt_instruction_replay).setOnClickListener(instructionListener);
		LinearLayout pauseCon = (LinearLayout) findViewById(R.id.pause_btn_con);
		findViewById(R.id.btn_resume).setOnClickListener(new LayoutHideResumeListener(this, pauseCon));
		findViewById(R.id.btn_restart).setOnClickListener(new LayoutHideRestartListener(this, pauseCon));
		findViewById(R.id.scoreCon).setOnClickListener(new RestartClickListener(this));
		ProgressBar cloudProgress = (ProgressBar) findViewById(R.id.progress_cloud);
		TextView cloudLoad = (TextView) findViewById(R.id.txt_cloud_load);
		cloudLoad.setOnClickListener(new LoadingClickListener(this, cloudLoad, cloudProgress));
		TextView cloudRetry = (TextView) findViewById(R.id.txt_cloud_retry);
		cloudRetry.setOnClickListener(new ProgressBarRetryClickListener(this, cloudRetry, cloudProgress));
	}

	@Override
	protected void onPause() {
		super.onPause();
		glSurfaceView.onPause();
		soundManager.onPause();
		// paused is set only while a run is going, so onResume can tell a run that must wait
		// behind a dialog from a menu that can resume at once.
		if (glSurfaceView.isRunning()) {
			paused = true;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		getWindow().getDecorView().setSystemUiVisibility(5894);
		// A paused run keeps the surface and the music stopped until the player confirms the
		// non-cancelable dialog; the isShowing check keeps repeated resumes from stacking dialogs.
		if (paused && glSurfaceView.isRunning()) {
			if (pausedDialog == null || !pausedDialog.isShowing()) {
				pausedDialog = new AlertDialog.Builder(this).setMessage(R.string.paused).setCancelable(false)
						.setPositiveButton(R.string.resume, new UnpauseDialogListener(this)).create();
				pausedDialog.show();
			}
		} else {
			// Otherwise the music resumes only when enabled, and the surface resumes in every
			// case.
			if (musicEnabled) {
				soundManager.onResume();
			}
			glSurfaceView.onResume();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the sound manager and the billing helper that onCreate created.
		soundManager.release();
		billingHelper.dispose();
	}

	@Override
	public void onBackPressed() {
		// Back during a run opens the pause menu and in practice kicks returns to the menu.
		// Otherwise it asks to quit, with paused set while the dialog is up.
		if (glSurfaceView.isRunning()) {
			showPauseMenu();
			return;
		}
		if (glSurfaceView.renderer.practiceMode) {
			refresh();
			return;
		}
		paused = true;
		new AlertDialog.Builder(this).setMessage(R.string.quit_message)
				.setPositiveButton(R.string.quit, new QuitDialogListener(this))
				.setNegativeButton(android.R.string.cancel, new CancelDialogListener(this))
				.setOnCancelListener(new DialogCancelListener(this)).create().show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == RC_PURCHASE_BOOTS) {
			// The trail is taken and cleared before the checks, so a later result can't revive the
			// same run a second time.
			GameStats trail = pendingKickTrail;
			pendingKickTrail = null;
			// A revive needs RESULT_OK, a balance of at least 1000 boots and a pending trail, and
			// the 1000 come out of slot 1. With coins 1500, earned 200 and spent 0 the balance is
			// 1700; afterwards slot 1 is 500 and the balance 700. Any other outcome goes on to the
			// kick round.
			if (resultCode == RESULT_OK && getStoredBoots(appContext) >= 1000 && trail != null) {
				Integer[] stats = readStats(appContext, prefsName);
				stats[1] = stats[1] - 1000;
				getSharedPreferences(prefsName, 0).edit().putString("stat20", encodeIntArray(appContext, stats, 534)).commit();
				glSurfaceView.revive();
			} else {
				glSurfaceView.startKickRound();
			}
		} else if (requestCode == RC_INVENTORY && resultCode == RESULT_OK && data != null) {
			// hasExtra guards the read because getIntExtra's default of 0 would otherwise set the
			// counter to 0.
			if (data.hasExtra("NEWGLDNBOOTS")) {
				showGoldenBoots(data.getIntExtra("NEWGLDNBOOTS", 0));
			}
			// Changed items or a changed boot balance each make the renderer reload its unlocks
			// and skins.
			if (data.getBooleanExtra("CHANGEDITEMS", false) || data.hasExtra("NEWGLDNBOOTS")) {
				glSurfaceView.renderer.reloadUnlocks();
				glSurfaceView.renderer.loadSkins(true);
			}
			// A skipped challenge changes the saved round, so the season is read again from prefs.
			if (data.getBooleanExtra("CHALLSKIP", false)) {
				seasonState = readSeason(appContext, prefsName);
			}
			// Ads go off for the rest of this session here; at the next start, onCreate decides
			// again from stat20.
			if (data.getBooleanExtra("RMVADSPURCH", false)) {
				advertsEnabled = false;
				interstitialAd = null;
				videoAd = null;
				findViewById(R.id.advert_con).setVisibility(View.GONE);
			}
		} else if (requestCode == RC_RESOLVE) {
			apiClient.e();
		}
	}

	/** The Play Games connection failed: resolve it, or say why it can't be. */
	@Override
	public void onConnectionFailed(com.google.android.gms.common.a_2 result) {
		GamesErrorResolver.resolveError(this, apiClient, result, getString(R.string.signin_failed));
	}

	boolean isSignedIn() {
		return apiClient != null && apiClient.isConnected();
	}

	/** The run's distance in the HUD; the tutorial and the kicks go without it. */
	void setDistanceHudVisible(boolean enabled) {
		findViewById(R.id.txt_hud_stage).setVisibility(enabled ? View.VISIBLE : View.GONE);
	}

	void setScore(int score, boolean reset) {
		// With reset, the score also goes into the distance line with its suffix, so 120 shows as
		// 120 followed by hud_distance_suffix, and the kick HUD is hidden.
		if (reset) {
			((TextView) findViewById(R.id.txt_hud_stage)).setText(score + getString(R.string.hud_distance_suffix));
			hideKickHud();
		}
		showGoldenBoots(score);
	}

	/** The kick round's wind, goals, arrows and lives. */
	void hideKickHud() {
		findViewById(R.id.txt_hud_count).setVisibility(View.GONE);
		findViewById(R.id.txt_hud_score).setVisibility(View.GONE);
		findViewById(R.id.txt_hud_message).setVisibility(View.GONE);
		findViewById(R.id.img_hud_left).setVisibility(View.GONE);
		findViewById(R.id.img_hud_right).setVisibility(View.GONE);
	}

	void resetRun() {
		// Clears the extra-life offer and reward flags for the coming run and hides the offer and
		// any message still showing.
		extraLifeOffered = false;
		pendingKickTrail = null;
		watchingExtraLifeAd = false;
		rewardEarned = false;
		findViewById(R.id.extraLifeCon).setVisibility(View.GONE);
		findViewById(R.id.txt_message).setVisibility(View.GONE);
	}

	/** The renderer's tutorial step: shows its hint, and the start and replay choices at the end. */
	void showTutorialStep(int step) {
		TextView instructions = (TextView) findViewById(R.id.txt_instructions);
		// Step 0 hides the hint. Any other step n shows entry n - 1 of tutorial_steps, so step 1
		// is the first entry and the array needs as many entries as the highest step.
		if (step == 0) {
			instructions.setVisibility(View.GONE);
			return;
		}
		instructions.setText(getResources().getStringArray(R.array.tutorial_steps)[step - 1]);
		instructions.setVisibility(View.VISIBLE);
		if (step == TutorialStep.FINISHED) {
			findViewById(R.id.instructionsCon).setVisibility(View.VISIBLE);
		}
	}

	Animator countUpAnimator(TextView view, int duration, float volume) {
		// The target is the number the view shows now, so its text must parse as an int. The text
		// is then reset to 0 and counted up, so "250" runs from 0 to 250 over duration ms; the
		// animator is returned unstarted.
		ValueAnimator animator = ValueAnimator.ofInt(0, Integer.parseInt(view.getText().toString()));
		view.setText("0");
		animator.setDuration(duration);
		animator.addUpdateListener(new CounterTextListener(this, view));
		animator.addListener(new FloatAnimationListener(this, volume));
		return animator;
	}

	int getBestScore() {
		return getTotalStats(false).bestScore;
	}

	void setBestScore(int score) {
		// Written with key 174, the key getTotalStats reads stat9 with; written with any other key
		// it would decode to a different number.
		getSharedPreferences(prefsName, 0).edit().putString("stat9", encodeValue(appContext, score, 174)).commit();
	}

	int getBestDistance() {
		return getTotalStats(false).bestDistance;
	}

	int getStoredBoots(Context context) {
		// The balance of the stored stat20 array: coins 500, earned 1200 and spent 300 give 1400.
		return getGoldenBoots(readStats(context, prefsName));
	}

	/** The lifetime totals, read from the keys that StatsStore saves to the cloud. */
	TotalStats getTotalStats(boolean withPlayTime) {
		SharedPreferences prefs = getSharedPreferences(prefsName, 0);
		TotalStats totals = new TotalStats();
		// A missing key decodes to 0, so a fresh install gives all-zero totals.
		totals.addDistance(decodeInt(appContext, prefs.getString("stat2", null), 12, false));
		totals.bestScore = decodeInt(appContext, prefs.getString("stat9", null), 174, false);
		totals.addKicks(decodeInt(appContext, prefs.getString("stat1", null), 59, false));
		totals.addTries(decodeInt(appContext, prefs.getString("stat10", null), 81, false));
		totals.addDistanceByLane(decodeIntArray(appContext, prefs.getString("stat13", null), 64, false));
		totals.addTimesByLane(decodeIntArray(appContext, prefs.getString("stat12", null), 167, false));
		totals.addConversions(decodeInt(appContext, prefs.getString("stat11", null), 201, false));
		totals.addSprints(decodeInt(appContext, prefs.getString("stat14", null), 19, false));
		totals.addFalls(decodeInt(appContext, prefs.getString("stat15", null), 24, false));
		totals.addJumps(decodeInt(appContext, prefs.getString("stat16", null), 73, false));
		totals.maxLevel = decodeInt(appContext, prefs.getString("stat19", null), 1864, false);
		// Play time is decoded only on request; otherwise playTimeMillis keeps the value it starts
		// with.
		if (withPlayTime) {
			totals.playTimeMillis = decodeLong(appContext, prefs.getString("stat22", null), false);
		}
		totals.addTackles(decodeInt(appContext, prefs.getString("stat23", null), 59, false));
		totals.addPasses(decodeInt(appContext, prefs.getString("stat3", null), 16, false));
		totals.addHits(decodeInt(appContext, prefs.getString("stat37", null), 804, false));
		totals.addCatches(decodeInt(appContext, prefs.getString("stat41", null), 119, false));
		totals.addScrums(decodeInt(appContext, prefs.getString("stat39", null), 285, false));
		totals.addPenalties(decodeInt(appContext, prefs.getString("stat40", null), 76, false));
		totals.bestDistance = decodeInt(appContext, prefs.getString("stat46", null), 174, false);
		return totals;
	}

	/** Writes the lifetime totals back, adds the run's time to the played time and its boots to the earned boots. */
	void saveTotalStats(TotalStats totals, int bonus) {
		Integer[] stats = readStats(appContext, prefsName);
		// The run's boots go into slot 2, the earned total: 100 earned plus a bonus of 30 gives
		// 130.
		stats[2] = stats[2] + bonus;
		SharedPreferences prefs = getSharedPreferences(prefsName, 0);
		// stat22 is written with key 0, the key decodeLong also uses, and grows by the run's
		// elapsed time.
		long playTime = decodeLong(appContext, prefs.getString("stat22", null), false) + glSurfaceView.getRunStats().elapsed;
		// One editor commits the play time, every total and stat20 together in a single commit.
		prefs.edit()
				.putString("stat22", encodeValue(appContext, playTime, 0))
				.putString("stat2", encodeValue(appContext, totals.totalDistance, 12))
				.putString("stat9", encodeValue(appContext, totals.bestScore, 174))
				.putString("stat1", encodeValue(appContext, totals.kicks, 59))
				.putString("stat10", encodeValue(appContext, totals.tries, 81))
				.putString("stat13", encodeIntArray(appContext, totals.toDistanceArray(), 64))
				.putString("stat12", encodeIntArray(appContext, totals.toTimesArray(), 167))
				.putString("stat11", encodeValue(appContext, totals.conversions, 201))
				.putString("stat14", encodeValue(appContext, totals.sprints, 19))
				.putString("stat15", encodeValue(appContext, totals.falls, 24))
				.putString("stat16", encodeValue(appContext, totals.jumps, 73))
				.putString("stat23", encodeValue(appContext, totals.tackles, 59))
				.putString("stat3", encodeValue(appContext, totals.passes, 16))
				.putString("stat37", encodeValue(appContext, totals.hits, 804))
				.putString("stat41", encodeValue(appContext, totals.catches, 119))
				.putString("stat39", encodeValue(appContext, totals.scrums, 285))
				.putString("stat40", encodeValue(appContext, totals.penalties, 76))
				.putString("stat46", encodeValue(appContext, totals.bestDistance, 174))
				.putString("stat20", encodeIntArray(appContext, stats, 534)).commit();
		// The counter is updated from the array just saved, not read back from prefs.
		showGoldenBoots(getGoldenBoots(stats));
	}

	/**
	 * Checks every achievement against the new totals and this run: progress is stored in stat17,
	 * and an achievement reached is sent to Play Games when signed in.
	 */
	void submitStats(GameStats stats) {
		SharedPreferences prefs = getSharedPreferences(prefsName, 0);
		// stat17 holds one stage per achievement in ACHIEVEMENTS order. A save shorter than the
		// list, including a fresh one that decodes to a single 0, leaves the rest at 0.
		Integer[] stages = decodeIntArray(appContext, prefs.getString("stat17", null), 6, false);
		TotalStats totals = getTotalStats(false);
		Achievement[] achievements = Achievements.ACHIEVEMENTS;
		Integer[] updated = new Integer[achievements.length];
		for (int i = 0; i < achievements.length; i++) {
			int stage = i < stages.length ? stages[i] : 0;
			Achievement achievement = achievements[i];
			achievement.updateStage(stage);
			// evaluate runs only for an achievement that is still locked, and the stage is
			// replaced only if unlocked is true after it; the achievement's text is then reported
			// through the controller.
			if (!achievement.unlocked && achievement.evaluate(totals, stats, 0, 0, false) && achievement.unlocked) {
				stage = 53;
				controller.reportAchievement(achievement.getText(appContext), null);
			}
			updated[i] = stage;
		}
		// The array is rewritten at the list's full length, so stat17 grows to match ACHIEVEMENTS.
		prefs.edit().putString("stat17", encodeIntArray(appContext, updated, 6)).commit();
	}

	/** Saves the slot to the cloud when signed in. */
	void syncScores(boolean backup) {
		if (isSignedIn()) {
			ProgressBar progress = (ProgressBar) findViewById(R.id.progress_cloud);
			// Slot 0 of stat20 goes to SaveSnapshotTask along with the backup flag and the cloud
			// spinner.
			new SaveSnapshotTask(this, readStats(appContext, prefsName)[0], backup, progress).execute();
		}
	}

	/** Before an interstitial: the game waits, the music goes quiet and the banner slides away. */
	void prepareAdBreak() {
		paused = true;
		soundManager.duck();
		RelativeLayout advertCon = (RelativeLayout) findViewById(R.id.advert_con);
		// Slides the banner down by its own height over 300 ms; posting through a Handler runs the
		// hide on a later turn of the looper rather than inside this call.
		TranslateAnimation slideOut = new TranslateAnimation(0.0f, 0.0f, 0.0f, advertCon.getHeight());
		slideOut.setDuration(300);
		new Handler().post(new HideAnimatedRunnable(this, advertCon, slideOut));
	}

	void onGameFinished() {
		Integer[] stats = readStats(appContext, prefsName);
		// Slot 3 of stat20 counts finished games; the whole array is read, bumped (7 becomes 8)
		// and written back.
		stats[3] = stats[3] + 1;
		getSharedPreferences(prefsName, 0).edit().putString("stat20", encodeIntArray(appContext, stats, 534)).commit();
	}

	void showPauseMenu() {
		// The surface and the music stop before the buttons show; unPause undoes each of these
		// steps.
		paused = true;
		glSurfaceView.onPause();
		soundManager.onPause();
		findViewById(R.id.pause_btn_con).setVisibility(View.VISIBLE);
	}

	public void unPause(View view) {
		// The music comes back only when enabled, and input is delayed once the surface resumes.
		clearPaused();
		resumeAudio();
		glSurfaceView.onResume();
		glSurfaceView.delayInput();
	}

	void startGame() {
		startGame(0);
	}

	/** Starts a run on the renderer; mode 0 is a plain run. */
	void startGame(int mode) {
		onMenu = false;
		// Mode 0 plays track 1, the run music; any other mode goes straight to setPlayMode.
		setPlayMode(mode == 0 ? 1 : mode, true);
		findViewById(R.id.scoreCon).setVisibility(View.GONE);
	}

	void resetGame() {
		gameOver = false;
		stopped = false;
		resetRun();
		glSurfaceView.resetView();
	}

	void resumePlay() {
		glSurfaceView.delayInput();
	}

	/** Back to the main menu, from the score panel or practice kicks. */
	void refresh() {
		// Hides the kick HUD, the tutorial hint, the distance line and the score panel, stops the
		// particles and returns the surface to the menu before switching to the menu music.
		onMenu = true;
		hideKickHud();
		showTutorialStep(0);
		setDistanceHudVisible(false);
		findViewById(R.id.scoreCon).setVisibility(View.GONE);
		((LinearParticleLayout) findViewById(R.id.scoreBackground)).stopAll();
		glSurfaceView.returnToMenu();
		setPlayMode(0, true);
	}

	void startLoad() {
		new LoadSnapshotTask(this, false, (ProgressBar) findViewById(R.id.progress_cloud)).execute();
	}

	void retryLoad() {
		new LoadSnapshotTask(this, true, (ProgressBar) findViewById(R.id.progress_cloud)).execute();
	}

	/** The menu's left button: the shop. */
	void onLeftPressed(boolean fromMenu) {
		// Opens at section 0 through the SCROLLHEADER extra; onUpPressed opens the same screen at
		// section 3.
		openInventory(0);
	}

	/** The menu's right button: the Play Games achievements, once signed in. */
	void onRightPressed(boolean fromMenu) {
		if (isSignedIn()) {
			// When signed in, opens the Play Games achievements list under RC_ACHIEVEMENTS;
			// otherwise it starts the connection instead.
			startActivityForResult(e_2.g.a(apiClient), RC_ACHIEVEMENTS);
		} else {
			apiClient.e();
		}
	}

	/** The menu's up button: the team's inventory at the balls. */
	void onUpPressed() {
		openInventory(3);
	}

	/** Switches the music to track mode (0 menu, 1 run, 2 practice kicks). */
	void setPlayMode(int mode, boolean play) {
		// Tracks are prepared only on a real change, with music on and play set, yet playMode is
		// updated in every case. A change made while music is off is therefore remembered: with
		// music off the mode moves to 1, then switching music on resets playMode to -1, and
		// setPlayMode(1, true) prepares track 1.
		if (mode != playMode && musicEnabled && play) {
			soundManager.prepareTracks(MUSIC, mode);
		}
		playMode = mode;
	}

	void onGameStart() {
		setPlayMode(1, true);
	}

	void onGameOver() {
		setPlayMode(0, true);
	}

	void setLayerScale(View layer, float scale) {
		layer.setScaleX(scale);
		layer.setScaleY(scale);
	}

	void onDialogCancelled() {
		paused = false;
	}

	void onInterstitialClosed() {
		// The music returns to normal volume, the next interstitial is loaded, and the advert-show
		// listener runs directly with no view.
		soundManager.unduck();
		interstitialAd.loadAd();
		new AdvertShowClickListener(this).onClick(null);
	}

	void onGameOverAdClosed() {
		soundManager.unduck();
		videoAd.loadAd();
		new AdvertShowClickListener(this).onClick(null);
	}

	void onRewardedAdFinished() {
		// Clears the extra-life ad flag and the pending trail, then loads the next rewarded ad.
		watchingExtraLifeAd = false;
		pendingKickTrail = null;
		rewardedAd.loadAd();
	}

	void playSound(int id) {
		playSoundWithVolume(id, 1.0f);
	}

	void playSoundWithVolume(int id, float volume) {
		// Silent while sound is off; every playSound call passes through here at volume 1.0.
		if (soundEnabled) {
			soundManager.playEffect(id, volume);
		}
	}

	/** The kick round is over; GameEndTask, posted next, ends the run. */
	static void endKickRound(RugbyRunGame game) {
		game.roundOver = false;
	}

	static void showKickHud(RugbyRunGame game, boolean practiceKicks) {
		// Practice kicks play track 2 and a real kick round track 1; only the score and message
		// lines are made visible here.
		game.setPlayMode(practiceKicks ? 2 : 1, true);
		game.findViewById(R.id.txt_hud_score).setVisibility(View.VISIBLE);
		game.findViewById(R.id.txt_hud_message).setVisibility(View.VISIBLE);
	}

	void disableInstructions() {
		showInstructions = false;
		// The renderer gets all three flags at once, as togglePreference does.
		glSurfaceView.setRenderFlags(musicEnabled, soundEnabled, showInstructions);
	}

	/** LoadSnapshotTask has hidden the spinner itself when nothing could be loaded: the retry is offered then. */
	void onCloudLoadFinished() {
		View progress = findViewById(R.id.progress_cloud);
		// Read before the next line hides the spinner, since its state is what tells a failed load
		// apart.
		boolean failed = progress.getVisibility() == View.GONE;
		progress.setVisibility(View.GONE);
		findViewById(R.id.txt_cloud_load).setVisibility(failed ? View.GONE : View.VISIBLE);
		findViewById(R.id.txt_cloud_retry).setVisibility(failed ? View.VISIBLE : View.GONE);
	}

	long getPlayTime() {
		// Decodes every total, with play time, to return just the time.
		return getTotalStats(true).playTimeMillis;
	}

	void togglePanel() {
		panelOpen = !panelOpen;
	}

	/** The options panel's menu button: the cloud save panel. */
	void showUserMenu() {
		RelativeLayout userCon = (RelativeLayout) findViewById(R.id.userCon);
		userCon.setVisibility(userCon.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
	}

	com.google.android.gms.games.g.a resolveSnapshot(com.google.android.gms.common.api.p client, com.google.android.gms.games.g.s result) {
		return result.c();
	}

	void queryPurchases() {
		billingHelper.queryItems(null, new PurchaseQueryListener(this));
	}

	void showGoldenBoots(int boots) {
		((TextView) findViewById(R.id.txt_boots_count)).setText(String.valueOf(boots));
	}

	void showMessage(String message) {
		TextView view = (TextView) findViewById(R.id.txt_message);
		view.setText(message);
		view.setVisibility(View.VISIBLE);
		view.startAnimation(showAnim);
		// The message fades in with showAnim, and HideViewRunnable is posted to hide it 2000 ms
		// later.
		new Handler().postDelayed(new HideViewRunnable(this, view), 2000);
	}

	void applyCloudData(StatsStore merged, boolean recordsOnly) {
		// Keeps the merged records and refreshes the boot counter and unlocks. When recordsOnly is
		// false the season is read again, and the surface gets the stat17 stages and the totals
		// with play time.
		localRecords = merged.snapshot;
		localScores = merged.records;
		showGoldenBoots(getStoredBoots(appContext));
		glSurfaceView.renderer.reloadUnlocks();
		if (!recordsOnly) {
			seasonState = readSeason(appContext, prefsName);
			glSurfaceView.setAchievements(decodeIntArray(appContext, getSharedPreferences(prefsName, 0).getString("stat17", null), 6, false), getTotalStats(true));
		}
	}

	void abandonRun() {
		resetRun();
		gameOver = false;
	}

	/** Opens the inventory scrolled to one of its sections. */
	void openInventory(int section) {
		Intent intent = new Intent(this, ViewInventory.class);
		// These extras are read by the inventory screen, whose result comes back to
		// onActivityResult under RC_INVENTORY.
		intent.putExtra("SHAREDPREFKEY", prefsName);
		intent.putExtra("MSCENB", musicEnabled);
		intent.putExtra("SNDENB", soundEnabled);
		intent.putExtra("SCROLLHEADER", section);
		startActivityForResult(intent, RC_INVENTORY);
	}

	/** Flips one of the options' stored switches and what it drives. */
	void togglePreference(String key) {
		SharedPreferences prefs = getSharedPreferences("re.mjsoftwa.rugger", 0);
		// An unset key counts as true, so the first toggle stores false.
		boolean enabled = !prefs.getBoolean(key, true);
		prefs.edit().putBoolean(key, enabled).commit();
		if ("music_enabled".equals(key)) {
			musicEnabled = enabled;
			if (enabled) {
				int mode = playMode;
				// playMode is set to -1 so that setPlayMode sees a change and prepares the current
				// track again.
				playMode = -1;
				setPlayMode(mode, true);
			} else {
				soundManager.stopTrack();
			}
		} else if ("sound_enabled".equals(key)) {
			soundEnabled = enabled;
		} else {
			showInstructions = enabled;
		}
		glSurfaceView.setRenderFlags(musicEnabled, soundEnabled, showInstructions);
	}

	/** The renderer's surface is ready: touches may reach it. */
	void onSurfaceReady() {
		inputBlocked = false;
	}

	void updateRewardedAdState() {
		// The extra-life ad button is enabled only while a rewarded ad is loaded.
		findViewById(R.id.extraLifeAdCon).setEnabled(rewardedAd.isLoaded());
	}

	void clearPaused() {
		paused = false;
		findViewById(R.id.pause_btn_con).setVisibility(View.GONE);
	}

	void resumeAudio() {
		if (musicEnabled) {
			soundManager.onResume();
		}
	}

	void onExtraLifeOfferClosed() {
		extraLifeOffered = false;
		findViewById(R.id.extraLifeCon).setVisibility(View.GONE);
	}

	/**
	 * The stat20 array: slots 0 to 4 hold the save's totals (1 coins, 2 earned, 4 spent), then one
	 * slot per shop item up to 53. A fresh install reads as 54 zeros.
	 */
	static Integer[] readStats(Context context, String prefsName) {
		Integer[] values = decodeIntArray(context, context.getSharedPreferences(prefsName, 0).getString("stat20", null), 534, false);
		// Arrays of 54 or more entries come back as decoded; a shorter one, such as a save with 40
		// slots, keeps its values and gains zeros up to 54.
		if (values.length >= 54) {
			return values;
		}
		Integer[] stats = new Integer[54];
		for (int i = 0; i < stats.length; i++) {
			stats[i] = i < values.length ? values[i] : 0;
		}
		return stats;
	}

	/**
	 * The golden-boot balance of a stat20 array: coins + earned - spent.
	 */
	static int getGoldenBoots(Integer[] stats) {
		return stats[1] + stats[2] - stats[4];
	}

	static String encodeIntArray(Context context, Integer[] values, int key) {
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < values.length; i++) {
			if (i > 0) {
				text.append(',');
			}
			// A null entry is written as 0. Each value is XORed with the key and written in base
			// 36, so 100 with key 12 gives 104, written "2w"; a negative result keeps its minus
			// sign, which Long.parseLong reads back.
			text.append(Long.toString((values[i] == null ? 0 : values[i]) ^ key, 36));
		}
		// The comma-joined list is encrypted as one string, so entries can only be read back
		// together.
		return encrypt(text.toString(), deviceKey(context));
	}

	static String encodeValue(Context context, long value, int key) {
		// The XOR is done on a long, so values beyond the int range, such as play time in
		// milliseconds, keep all 64 bits.
		return encrypt(Long.toString(value ^ key, 36), deviceKey(context));
	}

	/**
	 * plain marks a value that is already decrypted (taken out of a cloud save). A missing value
	 * reads as a single 0, and so does any entry that is not a number.
	 */
	static Integer[] decodeIntArray(Context context, String value, int key, boolean plain) {
		long[] longs = decodeLongs(context, value, key, plain);
		Integer[] values = new Integer[longs.length];
		for (int i = 0; i < longs.length; i++) {
			// The cast keeps the low 32 bits; values written by encodeIntArray started as ints, so
			// they come back unchanged.
			values[i] = (int) longs[i];
		}
		return values;
	}

	static int decodeInt(Context context, String value, int key, boolean plain) {
		// Only the first entry is returned, so a value saved as an array yields just its slot 0.
		return decodeIntArray(context, value, key, plain)[0];
	}

	/**
	 * Reads what encodeValue writes with key 0.
	 */
	static long decodeLong(Context context, String value, boolean plain) {
		return decodeLongs(context, value, 0, plain)[0];
	}

	private static long[] decodeLongs(Context context, String value, int key, boolean plain) {
		// A missing value gives a single 0 rather than an empty array, so callers can always read
		// entry 0.
		if (value == null) {
			return new long[] { 0L };
		}
		// With plain set, decryption is skipped. Splitting with limit -1 keeps empty tokens, so
		// "3,," gives three tokens, and the empty ones read as 0 in the catch below.
		String[] tokens = (plain ? value : decrypt(value, deviceKey(context))).split(",", -1);
		long[] values = new long[tokens.length];
		for (int i = 0; i < tokens.length; i++) {
			try {
				// Undoes the writer's XOR: "2w" parses to 104, and 104 XOR 12 gives back 100.
				values[i] = Long.parseLong(tokens[i], 36) ^ key;
			} catch (NumberFormatException e) {
				values[i] = 0L;
			}
		}
		return values;
	}

	/**
	 * XORs the text's UTF-8 bytes with the key's and returns them as Base64; an empty or null key
	 * leaves the bytes as they are.
	 */
	static String encrypt(String text, String key) {
		return Base64.encodeToString(xor(text.getBytes(StandardCharsets.UTF_8), key), Base64.NO_WRAP);
	}

	static String decrypt(String text, String key) {
		// The same XOR as encrypt, applied after Base64 decoding, because XOR with the same key
		// bytes undoes itself.
		return new String(xor(Base64.decode(text, Base64.NO_WRAP), key), StandardCharsets.UTF_8);
	}

	private static byte[] xor(byte[] data, String key) {
		byte[] keyBytes = key == null ? new byte[0] : key.getBytes(StandardCharsets.UTF_8);
		// The key bytes repeat, byte i taking key byte i % key length; the array is changed in
		// place and returned.
		for (int i = 0; keyBytes.length > 0 && i < data.length; i++) {
			data[i] ^= keyBytes[i % keyBytes.length];
		}
		return data;
	}

	private static String deviceKey(Context context) {
		// Reads the device's Android ID from Settings.Secure, so strings written on one device
		// don't decrypt to the same text on a device with another id.
		return Settings.Secure.getString(context.getContentResolver(), "android_id");
	}

	static String decode(String value) {
		return value;
	}

	static String getBillingKey() {
		return "";
	}

	/**
	 * The saved round: league in stat4, round in stat5, completed seasons in stat19 and each
	 * challenge's progress under its statKey.
	 */
	static Season readSeason(Context context, String prefsName) {
		SharedPreferences prefs = context.getSharedPreferences(prefsName, 0);
		// A fresh install decodes both keys to 0, the first league's first round. The Season
		// returned is the ROUNDS entry itself, not a copy, so seasonNumber and the progress are
		// written into that shared object.
		Season season = ROUNDS[decodeInt(context, prefs.getString("stat4", null), 273, false)]
				[decodeInt(context, prefs.getString("stat5", null), 8167, false)];
		season.seasonNumber = decodeInt(context, prefs.getString("stat19", null), 1864, false);
		for (Challenge challenge : season.challenges) {
			// A slot with no stored progress reads 0.
			challenge.progress = decodeInt(context, prefs.getString(challenge.statKey, null), 243, false);
		}
		return season;
	}

	/**
	 * Called once the round's challenges are done: saves the next round, or after a final the
	 * next league's first round, or after the last league's final a new season; clears the
	 * challenge progress and returns the new round.
	 */
	static Season loadSeasonState(Context context, String prefsName, League league, RoundStage round) {
		SharedPreferences prefs = context.getSharedPreferences(prefsName, 0);
		SharedPreferences.Editor editor = prefs.edit();
		int nextLeague = league.ordinal();
		int nextRound = round.index + 1;
		// Past the last round the league steps up, and past the last league it wraps to 0 while
		// stat19 counts one more season. In its last round, LEAGUE_1 (1) moves to CHAMPIONS (2) at
		// round 0, and PREMIER (3) moves to LEAGUE_2 (0).
		if (nextRound == RoundStage.values().length) {
			nextRound = 0;
			nextLeague++;
			if (nextLeague == League.values().length) {
				nextLeague = 0;
				editor.putString("stat19", encodeValue(context, decodeInt(context, prefs.getString("stat19", null), 1864, false) + 1, 1864));
			}
		}
		editor.putString("stat4", encodeValue(context, nextLeague, 273));
		editor.putString("stat5", encodeValue(context, nextRound, 8167));
		// The slot keys are removed so the new round's progress reads 0.
		for (MatchSlot slot : MatchSlot.values()) {
			editor.remove(slot.statKey);
		}
		// Committed before readSeason reads the prefs back.
		editor.commit();
		return readSeason(context, prefsName);
	}

	/**
	 * The summary of a match that met a challenge, in challengeCon: the round's challenges as they
	 * now stand, the met ones struck through one after the other. When allDone the rows slide out
	 * and the round's boots (rewardBoots) are counted; a tap then shows the next round (after a final
	 * the promotion or the completed season first), and the next tap the league table. Otherwise a
	 * tap goes on to the score panel.
	 */
	void showChallengeSummary(boolean allDone, String title, ChallengeView[] states, int rewardBoots, League league, int tablePlace) {
		LinearLayout challengeCon = (LinearLayout) findViewById(R.id.challengeCon);
		LinearLayout scoreCon = (LinearLayout) findViewById(R.id.scoreCon);
		TextView titleView = (TextView) findViewById(R.id.txt_challenge_title);
		TextView levelUpView = (TextView) findViewById(R.id.txt_level_up);
		TextView levelUpValue = (TextView) findViewById(R.id.txt_level_up_value);
		TextView nextView = (TextView) findViewById(R.id.txt_challenge_next);
		LinearParticleLayout particles = (LinearParticleLayout) findViewById(R.id.scoreBackground);
		// There are three rows, so states may hold at most three entries.
		StrikethroughTextView[] challengeViews = new StrikethroughTextView[]{
				(StrikethroughTextView) findViewById(R.id.txt_challenge_1),
				(StrikethroughTextView) findViewById(R.id.txt_challenge_2),
				(StrikethroughTextView) findViewById(R.id.txt_challenge_3)
		};
		titleView.setText(title);
		titleView.setTranslationY(0.0f);
		titleView.setVisibility(View.VISIBLE);
		levelUpView.setVisibility(View.GONE);
		levelUpValue.setVisibility(View.GONE);
		nextView.setVisibility(View.GONE);
		nextView.setText(R.string.challenge_next);
		ArrayList<Animator> sequence = new ArrayList<Animator>();
		for (int i = 0; i < states.length; i++) {
			challengeViews[i].setText(states[i].text);
			// The rows are reused between summaries, so each row's strike is cleared before the
			// met ones are struck again.
			challengeViews[i].setStrikethrough(false);
			challengeViews[i].setVisibility(View.VISIBLE);
			if (states[i].completed) {
				sequence.add(challengeViews[i].getStrikethroughAnimator());
			}
		}
		AnimatorSet summarySet = new AnimatorSet();
		if (allDone) {
			// The container's height from its last layout; getMeasuredHeight gives 0 before any
			// layout.
			float offset = challengeCon.getMeasuredHeight();
			AnimatorSet slideOut = new AnimatorSet();
			slideOut.playTogether(challengeViews[0].getSlideOutAnimator(), challengeViews[1].getSlideOutAnimator(),
					challengeViews[2].getSlideOutAnimator());
			// The slide-out joins the sequence after every strike, so the rows leave only once all
			// met challenges are struck.
			sequence.add(slideOut);
			// Drops the title and the level-up texts out of the panel; each tap on the prompt replays it.
			AnimatorSet hideSet = new AnimatorSet();
			hideSet.playTogether(
					ObjectAnimator.ofFloat(titleView, View.TRANSLATION_Y, offset),
					ObjectAnimator.ofFloat(levelUpView, View.TRANSLATION_Y, offset),
					ObjectAnimator.ofFloat(levelUpValue, View.TRANSLATION_Y, offset));
			hideSet.setDuration(400);
			ChallengeClickListener2 tableClick = new ChallengeClickListener2(this, true, nextView, tablePlace, league,
					seasonState.tablePlace - 1, challengeCon, scoreCon);
			ChallengeRevealListener reveal = new ChallengeRevealListener(this, levelUpView, levelUpValue, titleView,
					challengeCon, challengeViews, new ViewFadeInListener(this, nextView));
			nextView.setOnClickListener(new ChoiceClickListener(this, nextView, particles, hideSet,
					new SeasonEndListener(this, levelUpValue, levelUpView, new ShowTextAnimListener(this, nextView)),
					new ResetClickListener(this, nextView, tableClick, particles, hideSet, reveal), reveal, tableClick));
			// When the summary ends, LevelUpListener takes the rows, the level-up texts, the drop
			// offset and rewardBoots to count the round's boots.
			summarySet.addListener(new LevelUpListener(this, challengeViews, levelUpView, levelUpValue, offset, rewardBoots,
					new ShowTextAnimListener(this, nextView)));
			findViewById(R.id.summaryCon).setVisibility(View.VISIBLE);
		} else {
			nextView.setOnClickListener(new ChallengeClickListener2(this, false, nextView, tablePlace, league,
					tablePlace - 1, challengeCon, scoreCon));
			summarySet.addListener(new ShowTextAnimListener(this, nextView));
		}
		// The collected animators run one after another, the strikes first in row order.
		summarySet.playSequentially(sequence);
		challengeCon.setVisibility(View.VISIBLE);
		// challengeCon fades in with showAnim while the set starts.
		challengeCon.startAnimation(showAnim);
		summarySet.start();
	}

	/**
	 * The table of the league just played: the player's team moves from place oldPlace to the row
	 * index, then pulses until the table is left; a tap on the table goes on to the score panel.
	 */
	static void showChallengeResult(RugbyRunGame game, int oldPlace, League league, int index) {
		LinearLayout leagueCon = (LinearLayout) game.findViewById(R.id.leagueCon);
		RelativeLayout summaryCon = (RelativeLayout) game.findViewById(R.id.summaryCon);
		ArrayList<String> before = new ArrayList<String>();
		for (RosterEntry team : LeagueData.teamsForLeague(league)) {
			before.add(game.getString(team.nameRes));
		}
		ArrayList<String> after = new ArrayList<String>(before);
		String teamName = game.getSharedPreferences(game.prefsName, 0).getString("team_name",
				game.getString(R.string.default_nickname));
		// oldPlace counts from 1 and index from 0. With teams A, B, C, oldPlace 3 and index 0,
		// before is A, B, you, C and after is you, A, B, C, so rows 1 to 3 change and row 4 stays.
		before.add(oldPlace - 1, teamName);
		after.add(index, teamName);
		ArrayList<Pair<TextView, CharSequence>> pairs = new ArrayList<Pair<TextView, CharSequence>>();
		ArrayList<Animator> fadeOuts = new ArrayList<Animator>();
		ArrayList<Animator> fadeIns = new ArrayList<Animator>();
		leagueCon.removeAllViews();
		for (int i = 0; i < before.size(); i++) {
			RelativeLayout row = new RelativeLayout(game);
			TextView text = new TextView(game);
			text.setTextColor(game.getResources().getColor(R.color.hud_text));
			text.setText((i + 1) + ". " + before.get(i));
			row.addView(text);
			leagueCon.addView(row);
			// Only the rows between the old and the new place change.
			if (i >= Math.min(oldPlace - 1, index) && i <= Math.max(oldPlace - 1, index)) {
				pairs.add(new Pair<TextView, CharSequence>(text, (i + 1) + ". " + after.get(i)));
				fadeOuts.add(ObjectAnimator.ofFloat(text, View.ALPHA, 0.0f));
				fadeIns.add(ObjectAnimator.ofFloat(text, View.ALPHA, 1.0f));
			}
		}
		AnimatorSet fadeOut = new AnimatorSet();
		fadeOut.playTogether(fadeOuts);
		fadeOut.setDuration(400);
		// The changed rows wait 600 ms and fade out over 400 ms; ChallengeTextAnimListener gets
		// their new texts, the fade-in and the first pulse of the row at index.
		fadeOut.setStartDelay(600);
		AnimatorSet fadeIn = new AnimatorSet();
		fadeIn.playTogether(fadeIns);
		fadeIn.setDuration(400);
		fadeOut.addListener(new ChallengeTextAnimListener(game, pairs, fadeIn, summaryPulse(game, index)));
		game.findViewById(R.id.challengeCon).setVisibility(View.GONE);
		summaryCon.setVisibility(View.VISIBLE);
		leagueCon.setVisibility(View.VISIBLE);
		leagueCon.startAnimation(game.showAnim);
		// A tap on the table hands leagueCon, summaryCon, the score panel and the particles to
		// MenuHideClickListener.
		leagueCon.setOnClickListener(new MenuHideClickListener(game, leagueCon, summaryCon,
				(LinearLayout) game.findViewById(R.id.scoreCon),
				(LinearParticleLayout) game.findViewById(R.id.scoreBackground)));
		fadeOut.start();
	}

	/**
	 * One pulse of the table row index; it repeats while the summary is shown.
	 */
	static void pulseChallenge(RugbyRunGame game, int index) {
		// Each call builds and starts a new pulse rather than restarting an old one.
		summaryPulse(game, index).start();
	}

	private static ObjectAnimator summaryPulse(RugbyRunGame game, int index) {
		// The row is a child of leagueCon, so showChallengeResult must have filled the table
		// first; the row grows to 1.15 over 250 ms.
		View row = ((LinearLayout) game.findViewById(R.id.leagueCon)).getChildAt(index);
		ObjectAnimator grow = ObjectAnimator.ofPropertyValuesHolder(row,
				PropertyValuesHolder.ofFloat(View.SCALE_X, 1.15f),
				PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.15f));
		grow.setDuration(250);
		AnimatorSet shrink = new AnimatorSet();
		shrink.playTogether(ObjectAnimator.ofFloat(row, View.SCALE_X, 1.0f),
				ObjectAnimator.ofFloat(row, View.SCALE_Y, 1.0f));
		shrink.setDuration(250);
		// PulseAnimatorListener gets the 250 ms shrink back to 1.0, along with summaryCon and
		// index.
		grow.addListener(new PulseAnimatorListener(game, shrink,
				(RelativeLayout) game.findViewById(R.id.summaryCon), index));
		return grow;
	}
}
