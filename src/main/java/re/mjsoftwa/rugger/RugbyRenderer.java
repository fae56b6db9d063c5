/*
 * Runs the game as a GLSurfaceView.Renderer: it simulates and draws every frame and turns touches
 * into moves, kicks and menu actions. onSurfaceCreated builds two shader programs and uploads
 * decrypted textures, and onSurfaceChanged lays out lanes, players and buttons from the aspect
 * ratio. onDrawFrame then draws one of five scenes: the menu, the kick round, the frozen field
 * after a tackle, the tutorial or the running field. Input methods such as hitTestButton,
 * pressSide and applySwipe change fields the frame loop reads, like selectedPlayer, tackled and
 * the ball's flags, and results go out through the GameController listener. startRun must reset
 * state before each run, and pause followed by onSurfaceChanged shifts every pending timer by the
 * time spent paused. opponents, fieldLines, effects, players and the ball are locked in several
 * places, since GLSurfaceView calls the renderer on its own thread.
 */
package re.mjsoftwa.rugger;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;
import android.opengl.Matrix;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Array;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class RugbyRenderer implements GLSurfaceView.Renderer {
	/**
	 * Sound resources handed to loadSounds in this order; playSound calls index soundIds by
	 * position in this array, so reordering or inserting entries changes which sound every call
	 * site plays.
	 */
	private static final int[] SOUNDS = {R.raw.sound_pass, R.raw.sound_kick, R.raw.sound_catch, R.raw.sound_hand_off, R.raw.sound_bounce, R.raw.sound_explosion, R.raw.sound_hospital_pass, R.raw.sound_game_over, R.raw.sound_miss, R.raw.sound_goal, R.raw.sound_rocket, R.raw.sound_tackle, R.raw.sound_smash, R.raw.sound_burn, R.raw.sound_fire, R.raw.sound_fire_150, R.raw.sound_fire_200, R.raw.sound_laser, R.raw.sound_laser_150, R.raw.sound_laser_200, R.raw.sound_zap, R.raw.sound_revive, R.raw.sound_fend, R.raw.sound_pickup, R.raw.sound_dodge, R.raw.sound_whistle};
	private static final Vector2 ORIGIN_BUTTON_POS = new Vector2(0.0F, 0.0F);
	private static final Vector2 ORIGIN_PANEL_POS = new Vector2(0.0F, 0.0F);
	/**
	 * Texture-atlas positions, as fractions from 0 to 1 of texture 0, passed to the TexturedSprite
	 * constructors for menu buttons, the referee, the kick indicator and the player buttons.
	 */
	private static final Vector2 START_BUTTON_UV = new Vector2(0.5F, 0.0F);
	private static final Vector2 RIGHT_BUTTON_UV = new Vector2(0.5F, 0.25F);
	private static final Vector2 UP_BUTTON_UV = new Vector2(0.75F, 0.0F);
	private static final Vector2 DOWN_BUTTON_UV = new Vector2(0.25F, 0.25F);
	private static final Vector2 LEFT_BUTTON_UV = new Vector2(0.0F, 0.25F);
	private static final Vector2 PANEL_BUTTON_UV = new Vector2(0.75F, 0.25F);
	private static final Vector2 MUSIC_BUTTON_UV = new Vector2(0.25F, 0.5F);
	private static final Vector2 SOUND_BUTTON_UV = new Vector2(0.5F, 0.5F);
	private static final Vector2 INSTRUCTIONS_BUTTON_UV = new Vector2(0.4375F, 0.75F);
	private static final Vector2 MENU_BUTTON_UV = new Vector2(0.75F, 0.5F);
	private static final Vector2 PAUSE_BUTTON_UV = new Vector2(0.875F, 0.25F);
	private static final Vector2 SPEECH_UV = new Vector2(0.9375F, 0.5F);
	private static final Vector2 TACKLE_UV = new Vector2(0.15625F, 1.0F);
	private static final Vector2 SHADOW_UV = new Vector2(0.375F, 0.75F);
	/**
	 * Per-lane size of the menu player buttons, symmetric and largest for the middle lane 2;
	 * onSurfaceChanged uses half of each to centre the button on its lane.
	 */
	private static final float[] LANE_HEIGHTS = {1.2F, 1.35F, 1.5F, 1.35F, 1.2F};
	private static final float[] LANE_WIDTHS = {0.75F, 0.85F, 0.95F, 0.85F, 0.75F};
	/**
	 * Order in which the menu draws the five player buttons; later entries are drawn over earlier
	 * ones.
	 */
	private static final int[] MENU_LANES = {0, 1, 2, 3, 4};
	private static final Vector2 ORIGIN_UV = new Vector2(0.0F, 0.0F);
	private static final Vector2 QUARTER_UV_THREE_QUARTER = new Vector2(0.25F, 0.75F);
	/**
	 * Only colours the ground Shape behind the kick-round stands; the screen clear colour is set
	 * separately in onDrawFrame.
	 */
	private static final float[] CLEAR_COLOUR = {0.38F, 0.0F, 0.0F, 1.0F};
	/**
	 * Added to an opponent's position to place the hit badge created by addHitEffect.
	 */
	private static final Vec3 BALL_OFFSET = new Vec3(0.0F, 0.305F, 0.0F);
	boolean kickTutorial;
	int selectedKit;
	private ScoreDisplay distanceMarker;
	/**
	 * -1 while running; pause stores the wall-clock start here and onSurfaceChanged turns it into
	 * the paused duration before resetting it to -1.
	 */
	private long pauseTime = -1L;
	private int[] textureIds;
	private int programId;
	private int colourProgramId;
	private Integer[] unlockedItems;
	private boolean tutorialMode;
	private long tutorialStepAt;
	private int tutorialStep;
	private int stadiumId;
	public float viewportRatio = 0.0F;
	public float viewportLeft = 0.0F;
	/**
	 * Wall-clock time of the last simulated frame; frame elapsed time is measured from it, and
	 * onSurfaceChanged moves it forward by the paused time.
	 */
	private long lastFrameTime = -1L;
	/**
	 * Milliseconds left before a tackle ends the run, counted down in onDrawFrame; -1 when no
	 * tackle is pending.
	 */
	private long tackleDelayLeft = -1L;
	/**
	 * -1 while a kick's result is undecided; once decided it holds the time, 1500 ms later, at
	 * which the next kick is set up or the run ends.
	 */
	private long kickEndTime = -1L;
	GameStats stats = new GameStats();
	private SceneState sceneState = new SceneState(this);
	/**
	 * Earliest times for the next opponent, pickup and penalty pickup; all three are pushed back
	 * by the paused duration on resume.
	 */
	private long nextOpponentAt = 0L;
	private long nextPowerUpAt = 0L;
	private long nextPenaltyAt = 0L;
	/**
	 * Cap on opponents alive at once; onLinePassed raises it by one every 30 lines up to 15.
	 */
	private int maxOnScreen = 4;
	/**
	 * Base speed for normal opponents; grows by 0.0035 for each line passed.
	 */
	private float opponentSpeed = 0.6F;
	/**
	 * Set when an opponent in the carrier's lane enters the hand-off window; the next move in
	 * pressSide consumes it for a hand-off.
	 */
	private boolean handOffReady = false;
	boolean inKickMode = false;
	/**
	 * True from applySwipe until the kick is resolved and the next kick is set up.
	 */
	private boolean kickFlight = false;
	boolean practiceMode = false;
	/**
	 * Field scroll speed; lines move at -(fieldSpeed + extraSpeed) and the pitch at half that.
	 */
	private float fieldSpeed = 0.5F;
	private Random random = new Random();
	private final float[] modelViewMatrix = new float[16];
	private final float[] projectionMatrix = new float[16];
	private final float[] viewMatrix = new float[16];
	boolean gameStopped = true;
	boolean showingMenu = true;
	private boolean optionsVisible = false;
	volatile boolean tackled = false;
	boolean reviving = false;
	private boolean surfaceReady = false;
	private boolean viewReady = false;
	boolean paused = true;
	boolean bonusKickPending = false;
	/**
	 * Line number that spawnLine draws in the BEST style, read from preferences at startRun.
	 */
	private int bestDistance = 0;
	long startAt = 0L;
	private boolean soundEnabled = true;
	private BonusIcon bonusPickup = null;
	private PowerUpEffect activePowerUp = null;
	private BonusIcon penaltyPickup = null;
	private float tutorialHandOffset = 0.0F;
	/**
	 * Shuffled bag of lane indices, so each lane gets one opponent in every five spawns.
	 */
	private ArrayList<Integer> laneQueue = new ArrayList<>();
	/**
	 * Shuffled bag of pickup types filled from BonusIcon.BONUSES with per-type weights.
	 */
	private ArrayList<PowerUpType> powerUpQueue = new ArrayList<>();
	private ArrayList<NumberBadge> effects = new ArrayList<>();
	/**
	 * Golden boots added per catch by the scoring target: 1 normally, 2 with DOUBLE_POINTS, 3 with
	 * its upgrade.
	 */
	private int pointsMultiplier = 1;
	/**
	 * Lane 0 to 4 of the ball carrier; input changes it while the frame loop reads it.
	 */
	private volatile int selectedPlayer = 2;
	public float fieldLeftEdge = 0.0F;
	/**
	 * Counts spawns that have not yet passed the tackle zone; gates new spawns against
	 * maxOnScreen.
	 */
	private int activeOpponents = 0;
	private int spawnCounter = 0;
	/**
	 * Every n-th spawn is a fast opponent; drops by 2 every 30 lines down to 4.
	 */
	private int fastOpponentInterval = 20;
	/**
	 * Extra scroll speed during Giants; new opponents and lines get it too so they match those on
	 * screen.
	 */
	private float extraSpeed = 0.0F;
	/**
	 * Lines spawned in this run; every fifth is drawn FULL.
	 */
	private int lineCount = 0;
	GameController listener = null;
	String prefsName = "";
	private boolean tutorialInputAllowed = false;
	private boolean tutorialStepPending = false;
	private float cameraTilt = 0.0F;
	int[] playerKits = new int[5];
	private Achievement[] achievements = null;
	private TotalStats achievementProgress = null;
	boolean compactLayout = true;
	private float pitchHue = 0.0F;
	/**
	 * Texture id bound on each texture unit, 0 for a free unit; lets bindTexture skip redundant
	 * binds.
	 */
	private int[] boundTextures = null;
	/**
	 * Camera shake: current offset, remaining seconds and remaining re-randomisations, as consumed
	 * at the top of onDrawFrame.
	 */
	private float shakeX = 0.0F;
	private float shakeY = 0.0F;
	private float shakeAmount = 0.0F;
	private int shakeTicks = 0;
	Context context;
	private BallSprite ball;
	TeamPlayerSprite[] players;
	TexturedSprite[] playerButtons;
	/**
	 * Horizontal offset of each lane, computed in onSurfaceChanged; players, the ball, opponents
	 * and pickups are shifted by it.
	 */
	private float[] lanePositions;
	ArrayList<OpponentSprite> opponents;
	private ArrayList<FieldLine> fieldLines;
	private TexturedSprite pitch;
	private TexturedSprite kickGround;
	private TintedSprite tutorialHighlight;
	private GoalPosts goalPosts;
	private TexturedSprite referee;
	private TexturedSprite[] stands;
	private Shape ground;
	private TexturedSprite kickIndicator;
	private TutorialHand tutorialHand;
	private TexturedSprite titleBanner;
	private TexturedSprite menuBackdrop;
	private TexturedSprite startButton;
	TexturedSprite rightButton;
	TexturedSprite downButton;
	TexturedSprite leftButton;
	TexturedSprite upButton;
	private TexturedSprite panelButton;
	TexturedSprite pauseButton;
	private TexturedSprite musicButton;
	private TexturedSprite soundButton;
	private TexturedSprite instructionsButton;
	TexturedSprite menuButton;
	private SoundManager audio;
	int[] soundIds;

	/**
	 * Builds every sprite with sizes and atlas positions only; GL texture and program ids are
	 * attached later in onSurfaceCreated, and sounds are loaded here.
	 */
	public RugbyRenderer(Context context, String prefsName) {
		this.context = context;
		this.prefsName = prefsName;
		ball = new BallSprite();
		players = new TeamPlayerSprite[5];
		for (int i = 0; i < 5; i++) {
			players[i] = new TeamPlayerSprite(i);
		}
		playerButtons = new TexturedSprite[5];
		for (int i = 0; i < playerButtons.length; i++) {
			playerButtons[i] = new TexturedSprite(new Vector2(LANE_WIDTHS[i], LANE_HEIGHTS[i]), TACKLE_UV, null, false);
		}
		lanePositions = new float[5];
		opponents = new ArrayList<>();
		fieldLines = new ArrayList<>();
		pitch = new TexturedSprite(new Vector2(5.0F, 2.1F), new Vector2(0.1875F, 1.0F), ORIGIN_UV, false);
		kickGround = new TexturedSprite(new Vector2(15.0F, 1.2F), new Vector2(0.1875F, 1.0F), ORIGIN_UV, false);
		tutorialHighlight = new TintedSprite(new Vector2(1.0F, 2.0F), Shape.WHITE);
		goalPosts = new GoalPosts();
		referee = new TexturedSprite(new Vector2(0.2F, 0.5F), new Vector2(0.0625F, 0.5F), SPEECH_UV, false);
		stands = new TexturedSprite[5];
		for (int i = 0; i < stands.length; i++) {
			stands[i] = new TexturedSprite(new Vector2(5.6666665F, 2.5F), new Vector2(0.375F, 0.249F), QUARTER_UV_THREE_QUARTER, false);
			stands[i].offset = new Vec3(0.0F, 0.0F, 0.0F);
		}
		ground = new Shape(new Vector2(25.0F, 1.0F), CLEAR_COLOUR);
		kickIndicator = new TexturedSprite(new Vector2(0.4F, 0.4F), new Vector2(0.0625F, 0.125F), SHADOW_UV, false);
		int[] indicatorDimensions = {2, 2};
		// A 2x2 frame table: frame 0 keeps the base atlas position and frame 1 shifts it by 0.125
		// vertically; the goal case selects frame 0 and the miss case frame 1.
		float[][] indicatorFrames = (float[][]) Array.newInstance(float.class, indicatorDimensions);
		indicatorFrames[1] = new float[]{0.0F, 0.125F};
		kickIndicator.frameOffsets = indicatorFrames;
		tutorialHand = new TutorialHand();
		titleBanner = new TexturedSprite(new Vector2(1.6F, 0.38F), new Vector2(0.5F, 0.25F), ORIGIN_BUTTON_POS, false);
		menuBackdrop = new TexturedSprite(new Vector2(3.0F, 2.1F), new Vector2(1.0F, 1.0F), ORIGIN_PANEL_POS, false);
		startButton = new TexturedSprite(new Vector2(1.0F, 0.5F), new Vector2(0.25F, 0.25F), START_BUTTON_UV, false);
		rightButton = new TexturedSprite(new Vector2(0.5F, 0.25F), new Vector2(0.25F, 0.25F), RIGHT_BUTTON_UV, false);
		downButton = new TexturedSprite(new Vector2(0.5F, 0.25F), new Vector2(0.25F, 0.25F), DOWN_BUTTON_UV, false);
		leftButton = new TexturedSprite(new Vector2(0.5F, 0.25F), new Vector2(0.25F, 0.25F), LEFT_BUTTON_UV, false);
		upButton = new TexturedSprite(new Vector2(0.5F, 0.25F), new Vector2(0.25F, 0.25F), UP_BUTTON_UV, false);
		panelButton = new TexturedSprite(new Vector2(0.2F, 0.2F), new Vector2(0.125F, 0.25F), PANEL_BUTTON_UV, false);
		pauseButton = new TexturedSprite(new Vector2(0.2F, 0.2F), new Vector2(0.125F, 0.25F), PAUSE_BUTTON_UV, false);
		int[] toggleDimensions = {2, 2};
		// Two frames shared by the music, sound and instructions buttons; setButtonStates picks
		// frame 1 when an option is off.
		float[][] toggleFrames = (float[][]) Array.newInstance(float.class, toggleDimensions);
		toggleFrames[0] = new float[]{0.0F, 0.0F};
		toggleFrames[1] = new float[]{0.125F, 0.0F};
		musicButton = new TexturedSprite(new Vector2(0.2F, 0.2F), new Vector2(0.125F, 0.25F), MUSIC_BUTTON_UV, false);
		musicButton.frameOffsets = toggleFrames;
		soundButton = new TexturedSprite(new Vector2(0.2F, 0.2F), new Vector2(0.125F, 0.25F), SOUND_BUTTON_UV, false);
		soundButton.frameOffsets = toggleFrames;
		instructionsButton = new TexturedSprite(new Vector2(0.2F, 0.2F), new Vector2(0.125F, 0.25F), INSTRUCTIONS_BUTTON_UV, false);
		instructionsButton.frameOffsets = toggleFrames;
		menuButton = new TexturedSprite(new Vector2(0.2F, 0.2F), new Vector2(0.125F, 0.25F), MENU_BUTTON_UV, false);
		audio = new SoundManager(context);
		soundIds = audio.loadSounds(SOUNDS);
		lastFrameTime = System.currentTimeMillis();
		viewReady = true;
	}

	/**
	 * Marks the pause start and stops simulation; the matching resume work happens in
	 * onSurfaceChanged, which GLSurfaceView calls when the surface returns.
	 */
	public final void pause() {
		// A second pause before the surface comes back keeps the first pause's time.
		if (pauseTime == -1L) {
			pauseTime = System.currentTimeMillis();
			stats.lastActiveAt = System.currentTimeMillis();
		}
		// With surfaceReady false, onDrawFrame only clears the screen, so no game time passes
		// until onSurfaceChanged sets it again.
		surfaceReady = false;
		audio.onPause();
	}

	/**
	 * Runs whenever a GL context is created, so every program and texture id is created afresh
	 * here; ids from an earlier context cannot be reused.
	 */
	@Override
	public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
		GLES20.glClearColor(0.953F, 0.343F, 0.218F, 1.0F);
		int[] unitCount = new int[1];
		// The unit cache gets one slot per combined texture unit, or one slot if the query reports
		// none; a new array also forgets bindings from a lost context.
		GLES20.glGetIntegerv(GLES20.GL_MAX_COMBINED_TEXTURE_IMAGE_UNITS, unitCount, 0);
		if (unitCount[0] > 0) {
			boundTextures = new int[unitCount[0]];
		} else {
			boundTextures = new int[1];
		}
		programId = GLES20.glCreateProgram();
		int vertexShader = compileShader(context, GLES20.GL_VERTEX_SHADER, "vert_shader.glsl");
		int fragmentShader = compileShader(context, GLES20.GL_FRAGMENT_SHADER, "frag_shader.glsl");
		GLES20.glAttachShader(programId, vertexShader);
		GLES20.glAttachShader(programId, fragmentShader);
		GLES20.glLinkProgram(programId);
		colourProgramId = GLES20.glCreateProgram();
		int colourVertexShader = compileShader(context, GLES20.GL_VERTEX_SHADER, "vert_colour_shader.glsl");
		int colourFragmentShader = compileShader(context, GLES20.GL_FRAGMENT_SHADER, "frag_colour_shader.glsl");
		GLES20.glAttachShader(colourProgramId, colourVertexShader);
		GLES20.glAttachShader(colourProgramId, colourFragmentShader);
		GLES20.glLinkProgram(colourProgramId);
		// Ten texture names: 0 main atlas, 1 menu background, 2 bonus icons, 3 stadium, 4 ball, 5
		// to 9 player kits, which loadSkins fills as kits need them.
		int[] textures = new int[10];
		GLES20.glGenTextures(10, textures, 0);
		textureIds = new int[10];
		textureIds[0] = textures[0];
		textureIds[1] = textures[1];
		textureIds[2] = textures[2];
		textureIds[3] = textures[3];
		textureIds[4] = textures[4];
		textureIds[5] = textures[5];
		textureIds[6] = textures[6];
		textureIds[7] = textures[7];
		textureIds[8] = textures[8];
		textureIds[9] = textures[9];
		loadEncryptedTexture(textureIds[0], R.raw.texture_main, false);
		loadEncryptedTexture(textureIds[1], R.raw.texture_main_menu_background, false);
		loadEncryptedTexture(textureIds[2], R.raw.texture_bonus, false);
		titleBanner.setTexture(textureIds[0], programId);
		menuBackdrop.setTexture(textureIds[1], programId);
		startButton.setTexture(textureIds[0], programId);
		rightButton.setTexture(textureIds[0], programId);
		downButton.setTexture(textureIds[0], programId);
		leftButton.setTexture(textureIds[0], programId);
		upButton.setTexture(textureIds[0], programId);
		panelButton.setTexture(textureIds[0], programId);
		musicButton.setTexture(textureIds[0], programId);
		soundButton.setTexture(textureIds[0], programId);
		instructionsButton.setTexture(textureIds[0], programId);
		menuButton.setTexture(textureIds[0], programId);
		pauseButton.setTexture(textureIds[0], programId);
		referee.setTexture(textureIds[0], programId);
		tutorialHighlight.program = colourProgramId;
		kickIndicator.setTexture(textureIds[0], programId);
		ground.program = colourProgramId;
		tutorialHand.setTexture(textureIds[0], programId);
		// Forced so the stadium, ball and every player kit are uploaded into the new context even
		// if the chosen skins are unchanged.
		loadSkins(true);
		if (lastFrameTime == -1L) {
			lastFrameTime = System.currentTimeMillis();
		}
		// Tells the controller that GL resources exist, after all textures are bound to sprites.
		if (listener != null) {
			listener.onSurfaceReady();
		}
	}

	@Override
	public final void onDrawFrame(GL10 gl) {
		if (inKickMode) {
			// The kick round tilts the camera by moving the eye down by cameraTilt, while the
			// field view keeps the eye still and moves the look-at point by the shake offset.
			Matrix.setLookAtM(viewMatrix, 0, 0.0F, -cameraTilt, -3.01F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F);
			GLES20.glClearColor(0.184F, 0.541F, 0.941F, 1.0F);
		} else {
			Matrix.setLookAtM(viewMatrix, 0, 0.0F, 0.0F, -3.01F, 0.0F, shakeX, shakeY, 0.0F, 1.0F, 0.0F);
			GLES20.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
		}
		// Projection times view; every draw below receives this combined matrix.
		Matrix.multiplyMM(modelViewMatrix, 0, projectionMatrix, 0, viewMatrix, 0);
		GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
		// Nothing is simulated until the constructor has run and onSurfaceChanged has laid out the
		// scene.
		if (surfaceReady && viewReady) {
			long now = System.currentTimeMillis();
			// A clock earlier than lastFrameTime skips simulation, and because lastFrameTime is
			// not updated then, frames stay frozen until the clock passes it.
			if (lastFrameTime <= now) {
				// Seconds since the last frame, for example 0.016 for 16 ms; every update call
				// below scales motion by it.
				float elapsed = (now - lastFrameTime) / 1000.0F;
				// shakeAmount counts down in seconds, and the offset is re-randomised whenever it
				// falls to or below shakeTicks*0.5, each time using up a tick; with the rocket
				// values 0.5 and 10 this happens on about the first ten frames, with magnitude
				// 0.02*(amount/0.5) shrinking as the amount falls.
				if (shakeAmount <= 0.0F) {
					shakeX = 0.0F;
					shakeY = 0.0F;
				} else {
					shakeAmount -= elapsed;
					if (!(shakeAmount > shakeTicks * 0.5F)) {
						shakeTicks--;
						int xSign = random.nextBoolean() ? 1 : -1;
						int ySign = random.nextBoolean() ? 1 : -1;
						float magnitude = 0.02F * (shakeAmount / 0.5F);
						shakeX = xSign * (random.nextFloat() * magnitude);
						shakeY = ySign * (random.nextFloat() * magnitude);
					}
				}
				// Index of a tackling opponent, drawn after the players so it appears on top of
				// them.
				int topOpponentIndex = -1;
				// After a tackle the field freezes for 800 ms; then the run either goes to a bonus
				// kick round or ends with endRun and the game-over sound, both only when a
				// listener is set.
				if (tackled) {
					tackleDelayLeft -= now - lastFrameTime;
					if (tackleDelayLeft < 0L) {
						tackled = false;
						tackleDelayLeft = -1L;
						gameStopped = true;
						if (listener != null) {
							if (bonusKickPending) {
								startKickRound();
							} else {
								stats.lastActiveAt = System.currentTimeMillis();
								listener.endRun(stats, true);
								playSound(soundIds[7]);
							}
						}
					}
				}
				// gameStopped covers three scenes: the menu, the kick round, and the frozen field
				// shown after a tackle or during a revive.
				if (gameStopped) {
					if (showingMenu) {
						// bindTexture returns the texture unit index, which each draw call samples
						// from.
						int backdropTexture = bindTexture(textureIds[1], false);
						menuBackdrop.draw(modelViewMatrix, backdropTexture);
						// Each menu player button is drawn with that player's kit texture.
						for (int lane : MENU_LANES) {
							int playerTexture = bindTexture(players[lane].textureId, false);
							playerButtons[lane].draw(modelViewMatrix, playerTexture);
						}
						int mainTexture = bindTexture(textureIds[0], false);
						titleBanner.draw(modelViewMatrix, mainTexture);
						startButton.draw(modelViewMatrix, mainTexture);
						rightButton.draw(modelViewMatrix, mainTexture);
						downButton.draw(modelViewMatrix, mainTexture);
						upButton.draw(modelViewMatrix, mainTexture);
						leftButton.draw(modelViewMatrix, mainTexture);
						panelButton.draw(modelViewMatrix, mainTexture);
						if (optionsVisible) {
							musicButton.draw(modelViewMatrix, mainTexture);
							soundButton.draw(modelViewMatrix, mainTexture);
							instructionsButton.draw(modelViewMatrix, mainTexture);
							menuButton.draw(modelViewMatrix, mainTexture);
						}
					} else if (inKickMode) {
						GLES20.glUseProgram(colourProgramId);
						ground.draw(modelViewMatrix);
						int stadiumTexture = bindTexture(textureIds[3], false);
						for (TexturedSprite stand : stands) {
							stand.drawRotated(modelViewMatrix, stadiumTexture, TexturedSprite.Y_AXIS, stand.pivot);
						}
						kickGround.draw(modelViewMatrix, stadiumTexture);
						int mainTexture = bindTexture(textureIds[0], false);
						referee.draw(modelViewMatrix, mainTexture);
						if (this.distanceMarker != null) {
							ScoreDisplay marker = this.distanceMarker;
							float[] matrix = this.modelViewMatrix;
							TexturedSprite[] digits = marker.digits;
							for (TexturedSprite digit : digits) {
								digit.render(matrix, mainTexture);
							}
						}
						// While the ball flies it is integrated here and tested against the posts;
						// the box and centre below come from the sprite origin, offset and kick
						// frame size.
						if (kickFlight) {
							ball.update(elapsed);
							Vec3 ballPosition = ball.getPosition();
							BallSprite kickedBall = this.ball;
							Vec3 cornerPosition = kickedBall.getPosition();
							// The centre is the sprite corner plus half the kick frame size.
							float halfWidth = kickedBall.frames.kickOffset.x / 2.0F;
							float halfHeight = kickedBall.frames.kickOffset.y / 2.0F;
							Vec3 ballCentre = Vec3.sum(cornerPosition, new Vec3(halfWidth, halfHeight, 0.0F));
							Vec3 velocity = ball.velocity;
							// The result is decided only once: minHeight is -0.3 when the ball is
							// falling and -0.6 when rising. checkKick's return value is mapped
							// through KICK_RESULT to one of the cases below.
							if (kickEndTime == -1L) {
								float minHeight = velocity.y < 0.0F ? -0.3F : -0.6F;
								GoalPosts posts = this.goalPosts;
								TexturedSprite ballSprite = this.ball;
								Vec3 boundsOrigin = Vec3.sum(ballSprite.origin, ballSprite.offset);
								float left = boundsOrigin.x;
								float top = boundsOrigin.y;
								float right = boundsOrigin.x + ballSprite.width;
								float originY = boundsOrigin.y;
								float bottom = ballSprite.height + originY;
								boolean resolved;
								switch (RendererSwitchMaps.KICK_RESULT[posts.checkKick(new RectF(left, top, right, bottom), ballCentre, minHeight) - 1]) {
									// Undecided: the camera tilt eases toward the y of the unit
									// vector of the ball's (depth, height) offset, but only while
									// the ball moves toward it. For depth 3 and height 4 that y is
									// 0.8, and a rising ball moves the tilt by 0.8*0.016 ≈ 0.013
									// in a 16 ms frame.
									case 1:
										{
											resolved = false;
											float depth = this.ball.offset.z;
											float height = this.ball.offset.y;
											Vector2 direction = new Vector2(depth, height);
											float length = (float) Math.sqrt(direction.x * direction.x + direction.y * direction.y);
											if (length != 0.0F) {
												direction.x /= length;
												direction.y /= length;
											}
											if (cameraTilt > direction.y && velocity.y < 0.0F || cameraTilt < direction.y && velocity.y > 0.0F) {
												cameraTilt -= (cameraTilt - direction.y) * elapsed;
											}
											break;
										}
									// Goal: counts it, shows the indicator in frame 0 at the ball,
									// adds a points badge and golden boots, and schedules the next
									// kick 1.5 s later.
									case 2:
										stats.goals++;
										kickEndTime = 1500L + now;
										kickIndicator.updateVertices(ballPosition, 0.0F);
										kickIndicator.setFrame(0);
										kickIndicator.visible = true;
										addPointsEffect(goalPosts.score, ballPosition, ball.getCentreOffset());
										stats.addGoldenBoots(goalPosts.score);
										playSound(soundIds[9]);
										checkAchievement(29);
										resolved = true;
										break;
									// Miss with the indicator shown in frame 1.
									case 3:
										kickEndTime = 1500L + now;
										kickIndicator.updateVertices(ballPosition, 0.0F);
										kickIndicator.setFrame(1);
										kickIndicator.visible = true;
										playSound(soundIds[8]);
										checkAchievement(15);
										resolved = true;
										break;
									// Result with no indicator, sound or badge; only the next kick
									// is scheduled.
									case 4:
										kickEndTime = 1500L + now;
										checkAchievement(15);
										resolved = true;
										break;
									// The ball bounces back off the posts: its z velocity is
									// negated and a miss is counted, together with a points badge
									// for the posts' score.
									case 5:
										{
											stats.misses++;
											TexturedSprite bouncingBall = this.ball;
											float velocityX = velocity.x;
											float velocityY = velocity.y;
											float velocityZ = -velocity.z;
											bouncingBall.velocity = new Vec3(velocityX, velocityY, velocityZ);
											kickEndTime = 1500L + now;
											playSound(soundIds[4]);
											addPointsEffect(goalPosts.score, ballPosition, ball.getCentreOffset());
											stats.addGoldenBoots(goalPosts.score);
											playSound(soundIds[8]);
											checkAchievement(15);
											checkAchievement(16);
										}
									default:
										resolved = true;
										break;
								}
								// The HUD is refreshed in the frame the result is decided; lives
								// and golden boots are hidden in practice mode.
								if (resolved && listener != null) {
									listener.showGoals(stats.kicksTaken, stats.goals);
									if (!practiceMode) {
										listener.showGoldenBoots(stats.goldenBoots);
										listener.showLives(Integer.valueOf(stats.getLives()));
									}
								}
							} else if (kickEndTime < now) {
								if (!practiceMode && stats.getLives() <= 0) {
									kickEndTime = -1L;
									kickFlight = false;
									inKickMode = false;
									if (listener != null) {
										listener.endKickRound();
										stats.finish();
										listener.endRun(stats, false);
									}
								} else {
									setUpKick();
								}
								kickIndicator.visible = false;
							}
							// Ground bounce: below y -0.3 while falling, the vertical velocity is
							// flipped, so the ball bounces every time it lands.
							if (ballPosition.y < -0.3F && velocity.y < 0.0F) {
								TexturedSprite bouncingBall = this.ball;
								float velocityX = velocity.x;
								float velocityY = -velocity.y;
								float velocityZ = velocity.z;
								bouncingBall.velocity = new Vec3(velocityX, velocityY, velocityZ);
								playSound(soundIds[4]);
							}
						} else if (kickTutorial && tutorialStepPending) {
							tutorialStepPending = false;
							tutorialHand.setGesture(Phase.KICK);
							tutorialHand.setMotion(Mode.FLIPPED);
							tutorialHand.setOffset(TutorialHand.KICK_VECTOR);
							if (listener != null) {
								listener.showTutorialStep(tutorialStep);
							}
						}
						// Draw order decides which sprite covers the other: the posts go behind
						// the ball until they have been hit, and in front of it afterwards.
						boolean postsBehind;
						if (!this.goalPosts.hit) {
							postsBehind = true;
						} else {
							postsBehind = false;
						}
						if (postsBehind) {
							int postsTexture = useTexture(textureIds[3]);
							this.goalPosts.draw(modelViewMatrix, postsTexture);
						}
						int ballTexture = useTexture(textureIds[4]);
						this.ball.drawBall(modelViewMatrix, ballTexture);
						if (!postsBehind) {
							int postsTexture = useTexture(textureIds[3]);
							this.goalPosts.draw(modelViewMatrix, postsTexture);
						}
						int effectsTexture = useTexture(textureIds[0]);
						kickIndicator.draw(modelViewMatrix, effectsTexture);
						if (kickTutorial) {
							tutorialHand.update(elapsed);
							tutorialHand.drawRotated(modelViewMatrix, effectsTexture, TexturedSprite.Z_AXIS, null);
						}
						// A badge whose update returns false has expired and is removed.
						Iterator<NumberBadge> iterator = effects.iterator();
						while (iterator.hasNext()) {
							NumberBadge effect = iterator.next();
							if (effect.update(elapsed)) {
								effect.draw(modelViewMatrix, effectsTexture);
								continue;
							}
							iterator.remove();
						}
					} else {
						int stadiumTexture = useTexture(textureIds[3]);
						pitch.draw(modelViewMatrix, stadiumTexture);
						synchronized (fieldLines) {
							for (FieldLine line : fieldLines) {
								line.drawWithOffset(modelViewMatrix, stadiumTexture);
							}
						}
						int bonusTexture = useTexture(textureIds[2]);
						if (this.bonusPickup != null) {
							this.bonusPickup.draw(modelViewMatrix, bonusTexture);
						}
						if (this.penaltyPickup != null) {
							this.penaltyPickup.draw(modelViewMatrix, bonusTexture);
						}
						// Stays at the origin when no tackler is looping, which then places the
						// extra life relative to y 0.
						Vec3 revivePosition = new Vec3(0.0F, 0.0F, 0.0F);
						int index = 0;
						int opponentTexture = useTexture(textureIds[3]);
						synchronized (opponents) {
							for (OpponentSprite opponent : opponents) {
								// During a revive the tackler animates, and its position places
								// the extra-life effect below.
								if (reviving && opponent.looping) {
									opponent.update(elapsed);
									revivePosition = opponent.mainSprite.getPosition();
								}
								if (opponent.looping) {
									topOpponentIndex = index;
								} else {
									opponent.draw(modelViewMatrix, opponentTexture);
								}
								index++;
							}
						}
						synchronized (players) {
							for (TeamPlayerSprite player : players) {
								int playerTexture = useTexture(player.textureId);
								// When the reviving player's reverse animation finishes, play
								// resumes on the selected lane with a reset ball and an EXTRA_LIFE
								// effect placed at that player.
								if (reviving && player.reversing) {
									player.update(elapsed);
									if (player.finished) {
										tackled = false;
										gameStopped = false;
										reviving = false;
										this.ball.fullReset();
										BallSprite revivedBall = this.ball;
										float laneX = lanePositions[this.selectedPlayer];
										revivedBall.setOffset(new Vector2(laneX, 0.0F));
										this.activePowerUp = spawnPowerUpAt(PowerUpType.EXTRA_LIFE, this.selectedPlayer);
										float lifeX = lanePositions[this.selectedPlayer];
										// The life effect sits 0.88 above the tackler: a tackler
										// at y -0.5 puts it at 0.38.
										float lifeY = revivePosition.y - -0.8F + 0.07999998F;
										Vector2 lifePosition = new Vector2(lifeX, lifeY);
										PowerUpEffect life = this.activePowerUp;
										life.offset = lifePosition;
										life.emitter.setOffset(lifePosition);
										checkAchievement(23);
									}
								}
								player.draw(modelViewMatrix, playerTexture);
							}
						}
						// The range check guards against the list having shrunk since the index
						// was taken.
						if (topOpponentIndex >= 0 && topOpponentIndex < opponents.size()) {
							int topTexture = useTexture(textureIds[3]);
							opponents.get(topOpponentIndex).draw(modelViewMatrix, topTexture);
						}
					}
				} else if (tutorialMode) {
					renderTutorialFrame(now, elapsed);
				} else {
					int stadiumTexture = useTexture(textureIds[3]);
					pitch.scroll(elapsed);
					pitch.draw(modelViewMatrix, stadiumTexture);
					this.ball.update(elapsed);
					// scored means the ball reached the selected lane; only the current scoring
					// target pays out, and catchBall records the time used by the hospital-pass
					// check.
					if (this.ball.scored) {
						this.ball.clearArrival();
						if (players[this.selectedPlayer].scoringTarget) {
							scoreAt(this.selectedPlayer);
						}
						players[this.selectedPlayer].catchBall(now);
					} else if (this.ball.passPending) {
						players[this.selectedPlayer].lean(this.ball.getPassDirection());
					}
					// Keeps ten lines alive: each new one goes 0.3 above the last, or at y 1.0
					// when the list is empty.
					int lines = fieldLines.size();
					Float lastLineY = lines == 0 ? null : Float.valueOf(fieldLines.get(lines - 1).getPosition().y);
					for (; lines < 10; lines++) {
						lastLineY = spawnLine(lastLineY);
					}
					synchronized (fieldLines) {
						Iterator<FieldLine> iterator = fieldLines.iterator();
						while (iterator.hasNext()) {
							FieldLine line = iterator.next();
							line.update(elapsed);
							float lineY = line.getPosition().y;
							// Lines below -1.06 are gone; a pending line crossing -0.555 counts
							// one unit of distance exactly once.
							if (lineY < -1.06F) {
								iterator.remove();
								continue;
							}
							// line.pending is cleared first, so onLinePassed runs once per line.
							if (line.pending && lineY < -0.555F) {
								line.pending = false;
								onLinePassed();
							}
							line.drawWithOffset(modelViewMatrix, stadiumTexture);
						}
					}
					// paused holds spawning and collisions after startRun until a caller clears
					// it; startAt can delay them further.
					if (!paused && now > this.startAt) {
						// A spawn needs a free slot under maxOnScreen and the spawn timer; every
						// fastOpponentInterval-th spawn is fast, for example the 20th, 40th and so
						// on with the initial interval of 20.
						if (activeOpponents < maxOnScreen && now > nextOpponentAt) {
							spawnCounter++;
							activeOpponents++;
							boolean fast;
							if (spawnCounter >= fastOpponentInterval) {
								spawnCounter = 0;
								fast = true;
							} else {
								fast = false;
							}
							// The bag is refilled only when empty, so lanes repeat only across
							// bags.
							if (laneQueue.isEmpty()) {
								refillLaneQueue();
							}
							int lane = laneQueue.get(0);
							laneQueue.remove(0);
							OpponentSprite opponent = new OpponentSprite(lane);
							// New opponents start at the field's left edge x, y 1.0, with the main
							// sprite 0.21 higher and the overlay 0.115 across, and are then
							// shifted to their lane.
							float startX = this.fieldLeftEdge;
							Vector2 start = new Vector2(startX, 1.0F);
							TexturedSprite sprite = opponent.mainSprite;
							float spriteX = start.x;
							float spriteY = start.y + 0.21000001F;
							sprite.updateVertices(new Vec3(spriteX, spriteY, 0.0F), 0.0F);
							if (opponent.overlaySprite != null) {
								TexturedSprite overlay = opponent.overlaySprite;
								float overlayX = start.x + 0.114999995F;
								float overlayY = start.y;
								overlay.updateVertices(new Vec3(overlayX, overlayY, 0.0F), 0.0F);
							}
							opponent.setTexture(textureIds[3], programId);
							float laneX = lanePositions[lane];
							Vector2 laneOffset = new Vector2(laneX, 0.0F);
							TexturedSprite laneSprite = opponent.mainSprite;
							float offsetX = laneOffset.x;
							float offsetY = laneOffset.y;
							laneSprite.offset = new Vec3(offsetX, offsetY, 0.0F);
							if (opponent.overlaySprite != null) {
								TexturedSprite overlay = opponent.overlaySprite;
								float overlayX = laneOffset.x;
								float overlayY = laneOffset.y;
								overlay.offset = new Vec3(overlayX, overlayY, 0.0F);
							}
							// Fast opponents use base height 1.0 instead of the current
							// opponentSpeed.
							opponent.setBaseHeight(fast ? 1.0F : opponentSpeed);
							// A spawn during Giants gets the same extra speed setExtraSpeed gave
							// the existing opponents.
							if (extraSpeed != 0.0F) {
								opponent.setOffset(extraSpeed);
							}
							synchronized (opponents) {
								opponents.add(opponent);
							}
							// The next spawn comes 100 to 500 ms later.
							nextOpponentAt = 100L + now + (long) (random.nextFloat() * 400.0F);
						}
						// update's return value is mapped through POWER_UP_STATE: case 1 plays the
						// rocket sound and gives the rocket look to one lane or all lanes, case 2
						// only draws, case 3 ends the effect, and case 4 rescales for Giants.
						if (this.activePowerUp != null) {
							int powerUpTexture;
							switch (RendererSwitchMaps.POWER_UP_STATE[this.activePowerUp.update(elapsed) - 1]) {
								case 1:
									playSound(soundIds[10]);
									if (this.activePowerUp.type == PowerUpType.ROCKET_LAUNCHER) {
										setBonusTypeFor(BonusType.ROCKETS, this.activePowerUp.index);
										powerUpTexture = useTexture(this.activePowerUp.textureId);
										this.activePowerUp.draw(modelViewMatrix, powerUpTexture);
										break;
									}
									if (this.activePowerUp.type == PowerUpType.MULITPLE_ROCKETS) {
										setBonusType(BonusType.ROCKETS);
									}
									powerUpTexture = useTexture(this.activePowerUp.textureId);
									this.activePowerUp.draw(modelViewMatrix, powerUpTexture);
									break;
								case 2:
									powerUpTexture = useTexture(this.activePowerUp.textureId);
									this.activePowerUp.draw(modelViewMatrix, powerUpTexture);
									break;
								// The effect is over: speed and player looks are restored and the
								// usage achievements are checked before it is dropped.
								case 3:
									setExtraSpeed(0.0F);
									setBonusType(BonusType.NOTHING);
									onPowerUpUsed(this.activePowerUp.type);
									this.activePowerUp = null;
									break;
								// applyGiantScale reads activePowerUp.timer and grows or shrinks
								// players and ball with it.
								case 4:
									applyGiantScale();
									break;
								default:
									break;
							}
						}
						// A new pickup appears only when no power-up is running, or only an extra
						// life.
						if (this.activePowerUp == null || this.activePowerUp.type == PowerUpType.EXTRA_LIFE) {
							// A missing pickup is created at once on a random lane, but it stays
							// hidden and still until nextPowerUpAt, which is set 3 to 8 s ahead.
							if (this.bonusPickup == null) {
								if (powerUpQueue.isEmpty()) {
									refillPowerUpQueue();
								}
								int lane = random.nextInt(5);
								PowerUpType type = powerUpQueue.get(0);
								powerUpQueue.remove(0);
								this.bonusPickup = new BonusIcon(lane, type);
								BonusIcon pickup = this.bonusPickup;
								float pickupX = this.fieldLeftEdge + 0.3F - 0.2F;
								pickup.setPosition(new Vector2(pickupX, 1.0F));
								this.bonusPickup.setTexture(textureIds[2], programId);
								BonusIcon lanePickup = this.bonusPickup;
								float laneX = lanePositions[lane];
								lanePickup.setOffset(new Vector2(laneX, 0.0F));
								this.bonusPickup.setSpeed(0.5F);
								nextPowerUpAt = 3000L + now + (long) (random.nextFloat() * 5000.0F);
							} else if (nextPowerUpAt < now) {
								this.bonusPickup.update(elapsed);
								float pickupY = this.bonusPickup.getPosition().y;
								if (pickupY < -1.4F) {
									this.bonusPickup = null;
								} else if (!this.ball.inMotion && this.bonusPickup.lane == this.selectedPlayer && !tackled && pickupY > -1.29F && pickupY - 0.4F < -0.8F) {
									playSound(soundIds[23]);
									this.activePowerUp = spawnPowerUpAt(this.bonusPickup.bonus, this.bonusPickup.lane);
									this.bonusPickup = null;
								}
								if (this.bonusPickup != null) {
									int pickupTexture = useTexture(textureIds[2]);
									this.bonusPickup.draw(modelViewMatrix, pickupTexture);
								}
							}
						}
						// The penalty pickup works like the bonus pickup but waits 10 to 25 s and
						// falls at a random speed from 0.4 to 0.7.
						if (this.penaltyPickup == null) {
							nextPenaltyAt = 10000L + now + (long) (random.nextFloat() * 15000.0F);
							int lane = random.nextInt(5);
							PowerUpType type = PowerUpType.PENALTY;
							this.penaltyPickup = new BonusIcon(lane, type);
							this.penaltyPickup.setTexture(textureIds[2], programId);
							BonusIcon penalty = this.penaltyPickup;
							float penaltyX = this.fieldLeftEdge + 0.3F - 0.2F;
							penalty.setPosition(new Vector2(penaltyX, 1.0F));
							BonusIcon lanePenalty = this.penaltyPickup;
							float laneX = lanePositions[lane];
							lanePenalty.setOffset(new Vector2(laneX, 0.0F));
							float speed = random.nextFloat() * 0.29999998F + 0.4F;
							this.penaltyPickup.setSpeed(speed);
						} else if (nextPenaltyAt < now) {
							this.penaltyPickup.update(elapsed);
							float penaltyY = this.penaltyPickup.getPosition().y;
							if (!(penaltyY < -1.4F)) {
								// Same collection window as the bonus pickup; a penalty only
								// counts in stats and shows its label with the current lives.
								if (!this.ball.inMotion && this.penaltyPickup.lane == this.selectedPlayer && !tackled && penaltyY > -1.29F && penaltyY - 0.4F < -0.8F) {
									stats.penaltiesWon++;
									playSound(soundIds[23]);
									String label = BonusIcon.getLabel(PowerUpType.PENALTY, false, this.context, stats.getLives());
									if (!label.isEmpty() && listener != null) {
										listener.showMessage(label);
									}
									this.penaltyPickup = null;
								}
							} else {
								this.penaltyPickup = null;
							}
							if (this.penaltyPickup != null) {
								int penaltyTexture = useTexture(textureIds[2]);
								this.penaltyPickup.draw(modelViewMatrix, penaltyTexture);
							}
						}
						// Collision pass. hitLane is -4 with no power-up. A power-up's hitLane of
						// -2 hits opponents in every lane, -1 hits only the carrier's lane, and -3
						// or a matching lane sends the opponent to the power-up branch further
						// down.
						Iterator<OpponentSprite> iterator = opponents.iterator();
						int hitLane = this.activePowerUp == null ? -4 : this.activePowerUp.hitLane;
						while (iterator.hasNext()) {
							OpponentSprite opponent = iterator.next();
							opponent.update(elapsed);
							Vec3 position = opponent.mainSprite.getPosition();
							// Opponents leave the list below y -1.61, or once their remaining
							// countdown goes negative; -1 means no countdown.
							if (!(position.y < -1.61F) && !(opponent.remaining != -1.0F && opponent.remaining < 0.0F)) {
								// Opponents that already tackled, or anything during a tackle,
								// only move.
								if (!opponent.hasTackled && !tackled) {
									// A near miss is counted once per opponent when a completed
									// pass moved the ball away from its adjacent lane after it
									// crossed -0.555: lane one higher with a RIGHT pass, or one
									// lower with a LEFT pass.
									if (!opponent.dodged && position.y < -0.555F && this.ball.passedTarget && !this.ball.passPending) {
										int laneDelta = opponent.lane - this.selectedPlayer;
										if (laneDelta == 1 && this.ball.getPassDirection() == Alignment.RIGHT || laneDelta == -1 && this.ball.getPassDirection() == Alignment.LEFT) {
											opponent.dodged = true;
											playSound(soundIds[24]);
											stats.nearMisses++;
										}
									}
									// Past -0.7 without tackling, an opponent is retired and stops
									// counting toward the spawn cap.
									if (position.y < -0.7F) {
										activeOpponents--;
										opponent.retire();
										continue;
									}
									// hitLane equal to this lane or -3 skips to the power-up
									// branch.
									if (hitLane != opponent.lane && hitLane != -3) {
										// Contact zone: y below -0.295.
										if (position.y < -0.29500002F) {
											// An area power-up destroys opponents in any lane on
											// contact.
											if (hitLane == -2) {
												opponent.hitBy(this.activePowerUp.type, fieldSpeed);
												activeOpponents--;
												opponent.retire();
												addHitEffect(position, BALL_OFFSET, this.activePowerUp.type);
												switch (this.activePowerUp.type) {
													case GIANTS:
														playSound(soundIds[12]);
														break;
													case FIRE_MODE:
														playSound(soundIds[13]);
														break;
													default:
														break;
												}
											} else if (!this.ball.inMotion) {
												int carrierLane = this.selectedPlayer;
												if (!opponent.hasTackled && carrierLane == opponent.lane) {
													// A carrier-lane power-up knocks the opponent out;
													// flagged power-ups are spent after one hit, and
													// hitLane becomes -4 for the rest of this pass.
													if (hitLane == -1) {
														opponent.hitBy(this.activePowerUp.type, fieldSpeed);
														activeOpponents--;
														opponent.retire();
														addHitEffect(position, BALL_OFFSET, this.activePowerUp.type);
														if (this.activePowerUp.type == PowerUpType.HAND_OFF) {
															playSound(soundIds[3]);
															onPowerUpUsed(this.activePowerUp.type);
														}
														players[this.selectedPlayer].applyBonus(this.activePowerUp.type);
														if (this.activePowerUp.flagged) {
															this.activePowerUp = null;
															hitLane = -4;
															setBonusType(BonusType.NOTHING);
														}
													} else {
														// Tackle: the run freezes for 800 ms and the
														// opponent switches to its looping tackle animation,
														// drawn over the players.
														tackled = true;
														tackleDelayLeft = 800L;
														players[this.selectedPlayer].setTackled(true);
														stats.recordTackle(this.selectedPlayer);
														opponent.hasTackled = true;
														opponent.looping = true;
														opponent.frameSet = OpponentSprite.FRAMES_FORWARD;
														opponent.timer = 0.0F;
														opponent.mainSprite.init(new Vector2(0.75F, 0.75F), new Vector2(0.125F, 0.25F), OpponentSprite.EXTRA_OFFSET,
																false);
														opponent.mainSprite.offset = Vec3.difference(opponent.mainSprite.offset, new Vec3(0.125F, 0.35F, 0.0F));
														opponent.mainSprite.setFrame(OpponentSprite.FRAMES_FORWARD[0]);
														opponent.overlaySprite = null;
														// Base height is set so the sprite reaches y -1.01
														// over the whole sequence at 0.09 s per frame: from
														// y -0.35 with six frames that is 0.66/0.54 ≈ 1.22.
														opponent.setBaseHeight(Math.abs(-1.01F - opponent.mainSprite.getPosition().y) / (OpponentSprite.FRAMES_FORWARD.length * 0.09F));
														opponent.frameDuration = 0.09F;
														playSound(soundIds[11]);
														// A tackle within 10 ms of the carrier's catch also
														// counts as a hospital pass.
														if (now - players[this.selectedPlayer].catchTime <= 10L) {
															stats.maxCombo++;
															playSound(soundIds[6]);
															if (listener != null) {
																listener.showMessage(this.context.getString(R.string.hospital_pass));
															}
														}
													}
												}
											}
											// Contact in the carrier's lane closes the hand-off
											// window.
											if (opponent.lane == this.selectedPlayer) {
												handOffReady = false;
											}
											continue;
										}
										// Between -0.195 and -0.295, an opponent in the carrier's
										// lane arms a hand-off once, while the ball is at rest.
										if (position.y < -0.19500002F) {
											int carrierLane = this.selectedPlayer;
											if (!opponent.handOffPrimed && carrierLane == opponent.lane && !this.ball.inMotion) {
												opponent.handOffPrimed = true;
												handOffReady = true;
											}
										}
										continue;
									}
									// Animated power-ups hit only within reach of their emitter:
									// 0.3 above it for rockets, 0.67 for an extra life. Rocket
									// hits also shake the camera for 0.5 s and ten
									// re-randomisations.
									if (this.activePowerUp.animated) {
										PowerUpEffect effect = this.activePowerUp;
										boolean inRange;
										if (effect.emitter != null) {
											if (effect.type == PowerUpType.ROCKET_LAUNCHER || effect.type == PowerUpType.MULITPLE_ROCKETS) {
												inRange = position.y < effect.emitter.getPosition().y + 0.3F;
											} else if (effect.type == PowerUpType.EXTRA_LIFE) {
												inRange = position.y < effect.emitter.getPosition().y + 0.67F;
											} else {
												inRange = false;
											}
										} else {
											inRange = false;
										}
										if (inRange) {
											opponent.hitBy(this.activePowerUp.type, fieldSpeed);
											activeOpponents--;
											opponent.retire();
											addHitEffect(position, BALL_OFFSET, this.activePowerUp.type);
											switch (this.activePowerUp.type) {
												case MULITPLE_ROCKETS:
												case ROCKET_LAUNCHER:
													playSound(soundIds[5]);
													shakeAmount = 0.5F;
													shakeTicks = 10;
													continue;
												case EXTRA_LIFE:
													playSound(soundIds[12]);
													continue;
												default:
													continue;
											}
										}
										continue;
									}
									// A non-animated power-up in this lane, or with hitLane -3,
									// hits on reaching the branch.
									opponent.hitBy(this.activePowerUp.type, fieldSpeed);
									activeOpponents--;
									opponent.retire();
									addHitEffect(position, BALL_OFFSET, this.activePowerUp.type);
									if (this.activePowerUp.type == PowerUpType.LASER_EYES) {
										playSound(soundIds[20]);
									}
								}
								continue;
							}
							// Only reached for opponents past y -1.61 or with an expired
							// countdown.
							iterator.remove();
						}
						int opponentTexture = useTexture(textureIds[3]);
						// Drawn in reverse list order; a looping tackler is skipped here and drawn
						// later, above the players.
						for (int index = opponents.size() - 1; index >= 0; index--) {
							if (opponents.get(index).looping) {
								topOpponentIndex = index;
							} else {
								opponents.get(index).draw(modelViewMatrix, opponentTexture);
							}
						}
						int effectsTexture = useTexture(textureIds[0]);
						synchronized (effects) {
							Iterator<NumberBadge> effectIterator = effects.iterator();
							while (effectIterator.hasNext()) {
								NumberBadge effect = effectIterator.next();
								if (effect.update(elapsed)) {
									effect.draw(modelViewMatrix, effectsTexture);
									continue;
								}
								effectIterator.remove();
							}
						}
					}
					// The ball is locked while drawn because pressSide changes it under the same
					// lock.
					int ballTexture = useTexture(textureIds[4]);
					synchronized (this.ball) {
						this.ball.drawBall(modelViewMatrix, ballTexture);
					}
					for (TeamPlayerSprite player : players) {
						int playerTexture = useTexture(player.textureId);
						player.update(elapsed);
						player.draw(modelViewMatrix, playerTexture);
					}
					if (topOpponentIndex >= 0 && topOpponentIndex < opponents.size()) {
						int topTexture = useTexture(textureIds[3]);
						opponents.get(topOpponentIndex).draw(modelViewMatrix, topTexture);
					}
					int buttonTexture = useTexture(textureIds[0]);
					pauseButton.draw(modelViewMatrix, buttonTexture);
				}
				// Updated only when a frame was simulated, so the next elapsed spans just one
				// frame.
				lastFrameTime = now;
			}
		}
	}

	/**
	 * Entered from the tackle countdown when a bonus kick is pending: with lives left it switches
	 * to kick mode and tells the HUD, otherwise it finishes the run.
	 */
	public final void startKickRound() {
		stats.recordPlayTime();
		// getLives decides between a kick round and ending the run, after play time is recorded.
		if (stats.getLives() > 0) {
			inKickMode = true;
			setUpKick();
			if (listener != null) {
				listener.showLives(Integer.valueOf(stats.getLives()));
				listener.showKickHud(false);
			}
		} else {
			stats.finish();
			listener.endRun(stats, false);
		}
	}

	/**
	 * The hand is shown only while input is accepted, and the highlight through the whole
	 * tutorial; both are hidden while a pending step is still waiting.
	 */
	private void renderTutorialFrame(long now, float elapsed) {
		boolean showHand = tutorialStep != TutorialStep.FINISHED && tutorialInputAllowed;
		boolean showHighlight = tutorialStep != TutorialStep.FINISHED;
		// A pending step advances when its time comes, following MOVE_FIRST, MOVE_SECOND,
		// LOB_FIRST, LOB_SECOND and FINISHED. The first step of each pair clears the highlight
		// offset, and the second moves it to viewportLeft - 0.1 and mirrors the hand.
		if (tutorialStepPending) {
			if (now > tutorialStepAt) {
				switch (RendererSwitchMaps.TUTORIAL_STEP[tutorialStep - 1]) {
					case 1:
						tutorialStep = TutorialStep.MOVE_FIRST;
						tutorialInputAllowed = true;
						tutorialStepPending = false;
						this.tutorialHighlight.clearOffset();
						tutorialHand.setMotion(Mode.NORMAL);
						tutorialHand.setGesture(Phase.BLINK);
						tutorialHand.setOffset(new Vector2(tutorialHandOffset, 0.0F));
						if (listener != null) {
							listener.showTutorialStep(tutorialStep);
						}
						break;
					case 2:
						tutorialStep = TutorialStep.MOVE_SECOND;
						tutorialInputAllowed = true;
						tutorialStepPending = false;
						this.tutorialHighlight.offset = new Vec3(this.viewportLeft - 0.1F, 0.0F, 0.0F);
						tutorialHand.setMotion(Mode.FLIPPED);
						tutorialHand.setOffset(new Vector2(-tutorialHandOffset, 0.0F));
						if (listener != null) {
							listener.showTutorialStep(tutorialStep);
						}
						break;
					case 3:
						tutorialStep = TutorialStep.LOB_FIRST;
						tutorialInputAllowed = true;
						tutorialStepPending = false;
						this.tutorialHighlight.clearOffset();
						tutorialHand.setMotion(Mode.NORMAL);
						tutorialHand.setGesture(Phase.DOUBLE_BLINK);
						tutorialHand.setOffset(new Vector2(tutorialHandOffset, 0.0F));
						if (listener != null) {
							listener.showTutorialStep(tutorialStep);
						}
						break;
					case 4:
						tutorialStep = TutorialStep.LOB_SECOND;
						tutorialInputAllowed = true;
						tutorialStepPending = false;
						this.tutorialHighlight.offset = new Vec3(this.viewportLeft - 0.1F, 0.0F, 0.0F);
						tutorialHand.setMotion(Mode.FLIPPED);
						tutorialHand.setOffset(new Vector2(-tutorialHandOffset, 0.0F));
						if (listener != null) {
							listener.showTutorialStep(tutorialStep);
						}
						break;
					case 5:
						tutorialStep = TutorialStep.FINISHED;
						tutorialInputAllowed = true;
						tutorialStepPending = false;
						if (listener != null) {
							listener.showTutorialStep(tutorialStep);
						}
						showHighlight = false;
						break;
					default:
						break;
				}
			} else {
				showHighlight = false;
			}
		}
		int stadiumTexture = bindTexture(textureIds[3], false);
		pitch.scroll(elapsed);
		pitch.draw(modelViewMatrix, stadiumTexture);
		ball.update(elapsed);
		// Each arrival of the ball schedules the next tutorial step 400 ms later.
		if (ball.scored) {
			ball.clearArrival();
			tutorialStepPending = true;
			tutorialStepAt = 400L + now;
			if (players[selectedPlayer].scoringTarget) {
				scoreAt(selectedPlayer);
			}
			players[selectedPlayer].catchBall(0L);
		} else if (ball.passPending) {
			players[selectedPlayer].lean(ball.getPassDirection());
		}
		int lines = fieldLines.size();
		Float lastLineY = lines == 0 ? null : Float.valueOf(fieldLines.get(lines - 1).getPosition().y);
		synchronized (fieldLines) {
			for (; lines < 10; lines++) {
				lastLineY = spawnLine(lastLineY);
			}
			Iterator<FieldLine> iterator = fieldLines.iterator();
			while (iterator.hasNext()) {
				FieldLine line = iterator.next();
				line.update(elapsed);
				float lineY = line.getPosition().y;
				if (lineY < -1.06F) {
					iterator.remove();
					continue;
				}
				// Tutorial lines never call onLinePassed, so distance and difficulty stay put.
				if (line.pending && lineY < -0.555F) {
					line.pending = false;
				}
				line.drawWithOffset(modelViewMatrix, stadiumTexture);
			}
		}
		if (showHighlight) {
			GLES20.glUseProgram(colourProgramId);
			TintedSprite highlight = this.tutorialHighlight;
			float[] matrix = this.modelViewMatrix;
			// The highlight alpha pulses. The phase flips every period (0.8 s), and fade rises
			// from 0.2 to 0.7 in the LINE phase and falls back in FILL; at 0.4 s into LINE it is
			// 0.2 + 0.5*0.5 = 0.45.
			highlight.elapsed += elapsed;
			if (highlight.elapsed >= highlight.period) {
				highlight.elapsed = 0.0F;
				highlight.phase = highlight.phase == DrawMode.LINE ? DrawMode.FILL : DrawMode.LINE;
			}
			float range = (highlight.fromAlpha - highlight.toAlpha) * (highlight.elapsed / highlight.period);
			highlight.fade = highlight.phase == DrawMode.LINE ? highlight.fromAlpha - range : range + highlight.toAlpha;
			if (highlight.offset == null) {
				highlight.draw(matrix);
			} else {
				// An offset is applied by translating the shared matrix into a local copy, so
				// other sprites are unaffected.
				float[] translated = new float[16];
				float[] translation = new float[16];
				Matrix.setIdentityM(translation, 0);
				Matrix.translateM(translation, 0, highlight.offset.x, highlight.offset.y, highlight.offset.z);
				Matrix.multiplyMM(translated, 0, matrix, 0, translation, 0);
				highlight.draw(translated);
			}
		}
		int ballTexture = bindTexture(textureIds[4], false);
		ball.drawBall(modelViewMatrix, ballTexture);
		synchronized (players) {
			for (TeamPlayerSprite player : players) {
				int playerTexture = bindTexture(player.textureId, false);
				player.update(elapsed);
				player.draw(modelViewMatrix, playerTexture);
			}
		}
		if (showHand) {
			tutorialHand.update(elapsed);
			int handTexture = bindTexture(textureIds[0], false);
			tutorialHand.drawRotated(modelViewMatrix, handTexture, TexturedSprite.Z_AXIS, null);
		}
	}

	/**
	 * Resets the posts, stadium, distance marker and ball for a new kick and reports the wind;
	 * kickEndTime -1 marks the result as undecided for onDrawFrame.
	 */
	final void setUpKick() {
		kickFlight = false;
		kickEndTime = -1L;
		// distanceStep is 0 to 34 and wind -9 to 9; the tutorial fixes step 5 and no wind.
		int distanceStep = random.nextInt(35);
		int wind = (random.nextBoolean() ? 1 : -1) * random.nextInt(10);
		if (kickTutorial) {
			wind = 0;
			distanceStep = 5;
		}
		// Depth runs from 6.0 to 17.66 while the marker reads 15 to 49: step 10 gives depth 9.43
		// and marker 25.
		float distance = distanceStep * 0.34285715F + 6.0F;
		int markedDistance = distanceStep + 15;
		// Each wind unit drifts the ball sideways by 0.25.
		float drift = 0.25F * wind;
		// The posts turn by a random angle from -45 to 45 degrees.
		float angle = random.nextFloat() * 90.0F - 45.0F;
		GoalPosts posts = this.goalPosts;
		posts.hit = false;
		posts.score = 0;
		posts.leftSprite.offset = new Vec3(0.0F, 0.0F, distance);
		posts.rightSprite.offset = new Vec3(0.0F, 0.0F, distance);
		posts.topSprite.offset = new Vec3(0.0F, 0.0F, distance);
		posts.topSprite.rotation = angle;
		posts.leftSprite.rotation = angle;
		posts.rightSprite.rotation = angle;
		posts.depth = distance;
		posts.angle = angle;
		// bounds is the scoring gap between the posts, 0.1 narrower than them, and hitBox is
		// slightly wider and taller for contact with the posts.
		float innerWidth = posts.width - 0.1F;
		posts.bounds = new RectF(-(innerWidth / 2.0F), 1.0F, innerWidth / 2.0F, 10.0F);
		posts.hitBox = new RectF(-(innerWidth / 2.0F) - 0.1F, 0.90000004F, innerWidth / 2.0F + 0.1F, 3.9F);
		kickGround.updateVertices(new Vec3(-7.5F, -1.3000001F, 0.0F), distance);
		referee.updateVertices(new Vec3(-0.9F, -1.3000001F, 3.0F), distance - 0.5F);
		int standCount = stands.length;
		// Stands are centred on x 0: with five, the first starts at -11.33, and each step left by
		// i*0.02 overlaps them slightly.
		float firstStandX = -(5.6666665F * (standCount / 2));
		int lastStand = stands.length - 1;
		for (int i = 0; i < standCount; i++) {
			float standX = i * 5.6666665F + firstStandX - i * 0.02F;
			// The end stands swing 70 degrees inward around their inner edges to close off the
			// sides.
			if (i == 0) {
				stands[i].rotation = -70.0F;
				stands[i].pivot = new Vec3(2.8333333F, 0.0F, 0.0F);
			} else if (i == lastStand) {
				stands[i].rotation = 70.0F;
				stands[i].pivot = new Vec3(-2.8333333F, 0.0F, 0.0F);
			}
			stands[i].offset = new Vec3(standX, 1.25F, distance);
		}
		ground.setPosition(new Vec3(-12.5F, -0.95F, distance));
		distanceMarker = new ScoreDisplay(markedDistance, new Vec3(-1.2F, -1.3000001F, 5.0F));
		distanceMarker.setTexture(textureIds[0], programId);
		// The ball starts beside the field edge, moved back by half its kick frame width so it
		// sits centred.
		float startX = -fieldLeftEdge - 0.1F - this.ball.frames.kickOffset.x / 2.0F;
		Vec3 startPosition = new Vec3(startX, 0.0F, 0.0F);
		BallSprite kickBall = this.ball;
		kickBall.inMotion = false;
		kickBall.passedTarget = false;
		kickBall.targetX = null;
		kickBall.scored = false;
		kickBall.passPending = false;
		kickBall.applyState(AnimState.KICK, 0);
		kickBall.velocity = null;
		kickBall.offset = startPosition;
		kickBall.flipped = true;
		kickBall.yVelocity = -2.94F;
		kickBall.xVelocity = drift;
		kickIndicator.visible = false;
		cameraTilt = 0.0F;
		// The kick tutorial reuses tutorialStepPending so onDrawFrame shows the kick gesture.
		if (kickTutorial) {
			tutorialStep = TutorialStep.KICK;
			tutorialStepPending = true;
		}
		if (listener != null) {
			listener.showWind(wind);
		}
	}

	/**
	 * Counts the pickup and notes the distance of the first one, then builds the type's effect and
	 * shows its label. DOUBLE_POINTS returns null and only changes the multiplier; for two-level
	 * upgrades the first unlocked one wins.
	 */
	private PowerUpEffect spawnPowerUpAt(PowerUpType type, int lane) {
		PowerUpEffect result = null;
		GameStats gameStats = this.stats;
		int typeIndex = type.value;
		// Types beyond the stats array are not counted.
		if (typeIndex < gameStats.powerUpsCollected.length) {
			gameStats.powerUpsCollected[typeIndex]++;
		}
		if (gameStats.firstPowerUpDistance == -1) {
			gameStats.firstPowerUpDistance = gameStats.distance;
		}
		boolean upgraded = false;
		switch (type) {
			case MULITPLE_ROCKETS:
				setBonusType(BonusType.ROCKETS);
				result = new PowerUpEffect(PowerUpType.MULITPLE_ROCKETS, lane, fieldLeftEdge, new Vector2(0.372F, 0.05F));
				result.setTexture(players[lane].textureId, programId);
				result.orbitOffsets = lanePositions;
				playSound(soundIds[10]);
				if (isUnlocked(36)) {
					result.setUpgrade(PowerUpUpgrade.MULTIPLE_ROCKETS_UPGRADE);
				}
				break;
			case ROCKET_LAUNCHER:
				setBonusTypeFor(BonusType.ROCKETS, lane);
				result = new PowerUpEffect(PowerUpType.ROCKET_LAUNCHER, lane, fieldLeftEdge, new Vector2(lanePositions[lane] + 0.372F, 0.05F));
				result.setTexture(players[lane].textureId, programId);
				playSound(soundIds[10]);
				if (isUnlocked(29)) {
					result.setUpgrade(PowerUpUpgrade.LAUNCHER_UPGRADE);
				}
				break;
			case EXTRA_LIFE:
				result = new PowerUpEffect(PowerUpType.EXTRA_LIFE, lane, fieldLeftEdge, new Vector2(lanePositions[lane], 0.0F));
				result.setTexture(textureIds[3], programId);
				playSound(soundIds[3]);
				break;
			case GIANTS:
				setBonusType(BonusType.GIANT);
				result = new PowerUpEffect(PowerUpType.GIANTS);
				setExtraSpeed(0.75F);
				ball.setScale(Float.valueOf(1.0F));
				// Giants take effect at once with extra speed 0.75 and ball scale 1;
				// applyGiantScale later varies both with the effect timer.
				if (isUnlocked(31)) {
					result.setUpgrade(PowerUpUpgrade.GIANTS_UPGRADE_1);
					break;
				}
				if (isUnlocked(34)) {
					result.setUpgrade(PowerUpUpgrade.GIANTS_UPGRADE_2);
				}
				break;
			case FIRE_MODE:
				setBonusType(BonusType.FIREMODE);
				result = new PowerUpEffect(PowerUpType.FIRE_MODE, -1, fieldLeftEdge, PowerUpEffect.ORIGIN);
				result.setTexture(players[lane].textureId, programId);
				result.orbitOffsets = lanePositions;
				if (isUnlocked(30)) {
					result.setUpgrade(PowerUpUpgrade.FIRE_UPGRADE_1);
					playSound(soundIds[15]);
					break;
				}
				if (isUnlocked(33)) {
					result.setUpgrade(PowerUpUpgrade.FIRE_UPGRADE_2);
					playSound(soundIds[16]);
					break;
				}
				playSound(soundIds[14]);
				break;
			case LASER_EYES:
				result = new PowerUpEffect(PowerUpType.LASER_EYES, lane, fieldLeftEdge, new Vector2(lanePositions[lane] + 0.20000002F, 0.3F));
				result.setTexture(players[lane].textureId, programId);
				if (isUnlocked(32)) {
					result.setUpgrade(PowerUpUpgrade.LASER_UPGRADE_1);
					playSound(soundIds[18]);
					break;
				}
				if (isUnlocked(35)) {
					result.setUpgrade(PowerUpUpgrade.LASER_UPGRADE_2);
					playSound(soundIds[19]);
					break;
				}
				playSound(soundIds[17]);
				break;
			case DOUBLE_POINTS:
				if (isUnlocked(28)) {
					pointsMultiplier = 3;
					upgraded = true;
					break;
				}
				pointsMultiplier = 2;
				break;
			case HAND_OFF:
				setBonusType(BonusType.HANDOFF);
				result = new PowerUpEffect(PowerUpType.HAND_OFF, -1, fieldLeftEdge, PowerUpEffect.ORIGIN);
				result.setTexture(players[lane].textureId, programId);
				result.orbitOffsets = lanePositions;
				break;
			default:
				break;
		}
		// The label says whether DOUBLE_POINTS was upgraded; an empty label shows nothing.
		String label = BonusIcon.getLabel(type, upgraded, context);
		if (!label.isEmpty() && listener != null) {
			listener.showMessage(label);
		}
		return result;
	}

	/**
	 * Gives every player the same power-up look.
	 */
	private void setBonusType(BonusType bonusType) {
		for (TeamPlayerSprite player : this.players) {
			player.setBonusType(bonusType);
		}
	}

	/**
	 * Out-of-range lanes such as -1 are ignored.
	 */
	private void setBonusTypeFor(BonusType bonusType, int lane) {
		if (lane >= 0 && lane < players.length) {
			players[lane].setBonusType(bonusType);
		}
	}

	/**
	 * The pitch scrolls at half the line speed: field 0.5 with extra 0.75 gives lines -1.25 and
	 * pitch -0.625. Opponents take the extra speed directly.
	 */
	private void setExtraSpeed(float extraSpeed) {
		this.extraSpeed = extraSpeed;
		float halfSpeed = -(fieldSpeed / 2.0F);
		pitch.scrollSpeed = halfSpeed - extraSpeed / 2.0F;
		synchronized (fieldLines) {
			for (FieldLine line : fieldLines) {
				line.setSpeed(-(fieldSpeed + extraSpeed));
			}
		}
		synchronized (opponents) {
			for (OpponentSprite opponent : opponents) {
				opponent.setOffset(extraSpeed);
			}
			return;
		}
	}

	/**
	 * The Giants effect's timer, capped at 1, scales everything: timer 0.5 gives extra speed
	 * 0.375, players at 1.5 times size and ball scale 0.5. activePowerUp must be non-null.
	 */
	private void applyGiantScale() {
		float scale = activePowerUp.timer / 1.0F;
		if (scale > 1.0F) {
			scale = 1.0F;
		}
		setExtraSpeed(0.75F * scale);
		for (TeamPlayerSprite player : this.players) {
			player.updateSprites(Float.valueOf(1.0F * scale + 1.0F));
		}
		ball.setScale(Float.valueOf(scale));
	}

	/**
	 * Appends one of each lane then shuffles with the game's Random.
	 */
	private void refillLaneQueue() {
		for (int i = 0; i < lanePositions.length; i++) {
			laneQueue.add(Integer.valueOf(i));
		}
		Collections.shuffle(laneQueue, random);
	}

	/**
	 * Each bonus type is added bonus.index times, which sets its relative chance; DOUBLE_POINTS is
	 * left out while a multiplier is already active.
	 */
	private void refillPowerUpQueue() {
		for (IndexedRef bonus : BonusIcon.BONUSES) {
			if (pointsMultiplier <= 1 || bonus.source != PowerUpType.DOUBLE_POINTS) {
				for (int i = 0; i < bonus.index; i++) {
					powerUpQueue.add(bonus.source);
				}
			}
		}
		Collections.shuffle(powerUpQueue, random);
	}

	/**
	 * Numbers the line, styles it and places it 0.3 above the previous one, or at 1.0 first; the y
	 * it returns becomes the previous y for the next call.
	 */
	private Float spawnLine(Float previousY) {
		lineCount++;
		boolean fullLine = lineCount % 5 == 0;
		float lineY;
		if (previousY == null) {
			lineY = 1.0F;
		} else {
			lineY = previousY + 0.3F;
		}
		LineStyle style = lineCount == bestDistance ? LineStyle.BEST : fullLine ? LineStyle.FULL : LineStyle.SEMI;
		FieldLine line = new FieldLine(style, lineY, viewportRatio);
		line.setTexture(textureIds[3], programId);
		line.setSpeed(-(fieldSpeed + extraSpeed));
		synchronized (fieldLines) {
			fieldLines.add(line);
		}
		return lineY;
	}

	/**
	 * Distance, level and spawn difficulty advance only while a listener is set; colour cycling
	 * and speed-ups happen regardless.
	 */
	private void onLinePassed() {
		if (listener != null) {
			stats.distance++;
			int distance = stats.distance;
			listener.showDistance(distance);
			// Every 30 lines: one more allowed opponent up to 15, and the fast interval drops 20,
			// 18 and so on to 4 after eight steps, 240 lines.
			if (distance % 30 == 0) {
				stats.level++;
				if (maxOnScreen < 15) {
					maxOnScreen++;
				}
				if (fastOpponentInterval > 4) {
					fastOpponentInterval -= 2;
				}
			}
			if (distance % 10 == 0) {
				checkAchievement(5);
			}
		}
		// Colour cycling steps the pitch hue 5 degrees per line, wrapping back to 0 after 360.
		if (sceneState.colourCycle) {
			pitchHue += 5.0F;
			if (pitchHue > 360.0F) {
				pitchHue = 0.0F;
			}
			pitch.hsv = new Vec3(pitchHue, 1.0F, 1.0F);
		}
		// Opponent speed keeps rising with no cap.
		opponentSpeed += 0.0035F;
		// Field speed rises 0.002 per line while it stays below 0.85, about 175 lines from the
		// start value of 0.5; lines and pitch get the new speed immediately.
		if (fieldSpeed + 0.002F < 0.85F) {
			fieldSpeed += 0.002F;
			synchronized (fieldLines) {
				for (FieldLine line : fieldLines) {
					line.setSpeed(-(fieldSpeed + extraSpeed));
				}
			}
			pitch.scrollSpeed = -(fieldSpeed / 2.0F) - extraSpeed / 2.0F;
		}
	}

	/**
	 * Practice runs use the plain badge style; the badge stays on screen through its own update
	 * timer.
	 */
	private void addPointsEffect(int points, Vec3 position, Vec3 offset) {
		int style = practiceMode ? BadgeType.PLAIN : BadgeType.LABEL;
		NumberBadge effect = new NumberBadge(style, Integer.valueOf(points), Vec3.sum(position, offset), 4);
		effect.setTexture(textureIds[0], programId);
		effects.add(effect);
	}

	/**
	 * Adds a hit badge and counts a kill for that power-up type when it fits the stats array.
	 */
	private void addHitEffect(Vec3 position, Vec3 offset, PowerUpType powerUp) {
		NumberBadge effect = new NumberBadge(Integer.valueOf(3), Vec3.sum(position, offset));
		effect.setTexture(textureIds[0], programId);
		effects.add(effect);
		if (powerUp != null) {
			GameStats gameStats = this.stats;
			int typeIndex = powerUp.value;
			if (typeIndex < gameStats.powerUpKills.length) {
				gameStats.powerUpKills[typeIndex]++;
			}
		}
	}

	/**
	 * Pays pointsMultiplier golden boots, then hands the target role to another lane.
	 */
	private void scoreAt(int lane) {
		stats.addGoldenBoots(pointsMultiplier);
		playSound(soundIds[2]);
		if (listener != null) {
			listener.showGoldenBoots(stats.goldenBoots);
		}
		moveTarget(lane);
	}

	/**
	 * Draws random lanes until one differs from lane; the initial value forces at least one draw,
	 * and with five lanes this ends quickly.
	 */
	private void moveTarget(int lane) {
		players[lane].scoringTarget = false;
		int newTarget;
		for (newTarget = lane; newTarget == lane; newTarget = random.nextInt(5)) {}
		players[newTarget].scoringTarget = true;
	}

	/**
	 * Recomputes everything that depends on the aspect ratio, then finishes any pending resume by
	 * shifting timers.
	 */
	@Override
	public final void onSurfaceChanged(GL10 gl, int width, int height) {
		GLES20.glViewport(0, 0, width, height);
		float ratio = (float) width / height;
		// Near plane 3 with the eye at z -3.01 makes the z 0 plane span about ±ratio by ±1 on
		// screen.
		Matrix.frustumM(projectionMatrix, 0, -ratio, ratio, -1.0F, 1.0F, 3.0F, 30.0F);
		viewportRatio = ratio;
		viewportLeft = -ratio;
		// The left field edge equals viewportLeft; positions below build on it.
		fieldLeftEdge = viewportLeft + 0.3F - 0.3F;
		// Five lanes spread over the width minus 0.6: ratio 1.5 gives spacing 0.6 and lane offsets
		// 0, 0.6, 1.2, 1.8, 2.4.
		float laneWidth = (viewportRatio * 2.0F - 0.6F) / 4.0F;
		for (int lane = 0; lane < 5; lane++) {
			float laneX = lane * laneWidth;
			TeamPlayerSprite player = players[lane];
			Vector2 basePosition = new Vector2(fieldLeftEdge, -0.8F);
			// Parts are positioned only for players whose arm and body sprites exist; the face
			// sits 0.41 above the base, the arm 0.09 below.
			if (player.armSprite != null && player.bodySprite != null) {
				player.basePosition = basePosition;
				Vector2 lowerPosition = Vector2.difference(basePosition, new Vector2(0.0F, 0.09F));
				player.armSprite.setPosition(lowerPosition);
				player.faceSprite.setPosition(Vector2.add(basePosition, new Vector2(0.0F, 0.41F)));
				Vector2 bodyOffset = new Vector2(0.10000001F, 0.0F);
				player.bodySprite.setPosition(Vector2.difference(basePosition, bodyOffset));
				if (player.gunSprite != null) {
					player.gunSprite.setPosition(Vector2.difference(basePosition, player.pivot));
				}
			}
			TeamPlayerSprite lanePlayer = players[lane];
			Vector2 laneOffset = new Vector2(laneX, 0.0F);
			if (lanePlayer.armSprite != null && lanePlayer.bodySprite != null) {
				lanePlayer.laneOffset = laneOffset;
				lanePlayer.armSprite.setOffset(laneOffset);
				lanePlayer.bodySprite.setOffset(laneOffset);
				lanePlayer.faceSprite.setOffset(laneOffset);
				if (lanePlayer.gunSprite != null) {
					lanePlayer.gunSprite.setOffset(lanePlayer.laneOffset);
				}
			}
			// Each menu button is centred on its lane, and its half height centres it vertically.
			float buttonX = viewportLeft + 0.3F - LANE_WIDTHS[lane] / 2.0F;
			playerButtons[lane].setPosition(new Vector2(buttonX, -LANE_HEIGHTS[lane] / 2.0F));
			playerButtons[lane].setOffset(new Vector2(laneX, 0.0F));
			lanePositions[lane] = laneX;
		}
		ball.setPosition(new Vector2(fieldLeftEdge + 0.1F, -0.6F));
		pitch.setPosition(new Vector2(-2.5F, -1.05F));
		pitch.scrollSpeed = -fieldSpeed / 2.0F;
		// An active Giants effect is re-applied so the new layout keeps its scale.
		if (activePowerUp != null && activePowerUp.type == PowerUpType.GIANTS) {
			applyGiantScale();
		}
		titleBanner.setPosition(new Vector2(-0.8F, 0.57F));
		// The menu backdrop is rebuilt at 2.1 times the ratio wide so it covers the whole width.
		float backdropWidth = viewportRatio * 2.1F;
		menuBackdrop.init(new Vector2(backdropWidth, 2.1F), new Vector2(1.0F, 1.0F), ORIGIN_PANEL_POS, false);
		menuBackdrop.setPosition(new Vector2(-(backdropWidth / 2.0F), -1.05F));
		layoutMenuButtons();
		// Option buttons stack 0.24 apart at x = ratio - 0.22, with the menu button beside the
		// panel button.
		float buttonX = viewportRatio - 0.2F - 0.02F;
		panelButton.setPosition(new Vector2(buttonX, 0.76F));
		soundButton.setPosition(new Vector2(buttonX, 0.52F));
		musicButton.setPosition(new Vector2(buttonX, 0.27999997F));
		instructionsButton.setPosition(new Vector2(buttonX, 0.03999996F));
		menuButton.setPosition(new Vector2(buttonX - 0.24000001F, 0.76F));
		pauseButton.setPosition(new Vector2(viewportRatio - 0.2F - 0.02F, 0.76F));
		Shape highlightShape = this.tutorialHighlight;
		// The highlight quad is rebuilt to cover half the width (ratio + 0.1) and the full height;
		// the direct buffer in native order is the form GL reads vertices from.
		Vector2 highlightSize = new Vector2(viewportRatio + 0.1F, 2.2F);
		highlightShape.width = highlightSize.x;
		highlightShape.height = highlightSize.y;
		highlightShape.size = new Vector2(highlightShape.width, highlightShape.height);
		highlightShape.vertices = new float[]{highlightShape.origin.x, highlightShape.origin.y + highlightShape.height, 0.0F,
				highlightShape.origin.x, highlightShape.origin.y, 0.0F,
				highlightShape.origin.x + highlightShape.width, highlightShape.origin.y, 0.0F,
				highlightShape.origin.x + highlightShape.width, highlightShape.origin.y + highlightShape.height, 0.0F};
		ByteBuffer buffer = ByteBuffer.allocateDirect(highlightShape.vertices.length * 4);
		buffer.order(ByteOrder.nativeOrder());
		highlightShape.vertexBuffer = buffer.asFloatBuffer();
		((Buffer) highlightShape.vertexBuffer.put(highlightShape.vertices)).position(0);
		TintedSprite highlight = this.tutorialHighlight;
		// Alpha pulses between 0.2 and 0.7 every 0.8 s, starting in the rising LINE phase.
		highlight.fromAlpha = 0.2F;
		highlight.toAlpha = 0.7F;
		highlight.period = 0.8F;
		highlight.phase = DrawMode.LINE;
		Shape highlightBase = this.tutorialHighlight;
		Vector2 highlightPosition = new Vector2(0.0F, -1.1F);
		highlightBase.setPosition(new Vec3(highlightPosition.x, highlightPosition.y, 0.0F));
		// The tutorial hand sits three quarters of the ratio from centre, mirrored on the second
		// steps.
		tutorialHandOffset = viewportRatio / 4.0F * 3.0F;
		// Resume: pauseTime becomes the paused duration and every timer moves by it, so a 5 s
		// pause delays the next opponent 5 s instead of spawning a burst.
		if (lastFrameTime != -1L && viewReady && pauseTime != -1L) {
			pauseTime = System.currentTimeMillis() - pauseTime;
			lastFrameTime += pauseTime;
			nextPowerUpAt += pauseTime;
			nextOpponentAt += pauseTime;
			nextPenaltyAt += pauseTime;
			pauseTime = -1L;
			stats.recordPlayTime();
			audio.onResume();
		}
		// Only now does onDrawFrame start simulating again.
		surfaceReady = true;
	}

	/**
	 * Places the start button and the four arrow buttons, lower when compactLayout is off, spaced
	 * by the width left over.
	 */
	final void layoutMenuButtons() {
		float panelY;
		if (compactLayout) {
			panelY = -0.625F;
		} else {
			panelY = -0.85F;
		}
		float buttonY = 0.125F + panelY;
		// gap = (ratio - 1.5)/3: 0 for ratio 1.5, 0.1 for 1.8.
		float gap = (viewportRatio - 0.5F - 1.0F) / 3.0F;
		startButton.setPosition(new Vector2(-0.5F, panelY));
		leftButton.setPosition(new Vector2(viewportRatio - gap - 0.5F, buttonY));
		upButton.setPosition(new Vector2(viewportRatio - gap * 2.0F - 1.0F, buttonY));
		rightButton.setPosition(new Vector2(viewportLeft + gap, buttonY));
		downButton.setPosition(new Vector2(gap * 2.0F + viewportLeft + 0.5F, buttonY));
	}

	/**
	 * Touch coordinates arrive as 0 to 1 fractions of the view and map to scene units with both
	 * axes mirrored: touchX 0.25 at ratio 1.6 gives sceneX 0.8. Buttons are tested in a fixed
	 * order and the first hit is marked pressed.
	 */
	public final int hitTestButton(float touchX, float touchY) {
		float sceneY = -(touchY * 2.0F - 1.0F);
		float sceneX = -(this.viewportRatio * 2.0F * touchX - this.viewportRatio);
		int target;
		// In a stopped game only the menu, or a kick waiting for its swipe, responds; anything
		// else returns NONE.
		if (gameStopped) {
			if (showingMenu) {
				if (startButton.contains(sceneX, sceneY)) {
					startButton.pressed = true;
					return TouchZone.MODE_BUTTON;
				}
				if (rightButton.contains(sceneX, sceneY)) {
					rightButton.pressed = true;
					return TouchZone.RIGHT_BUTTON;
				}
				if (downButton.contains(sceneX, sceneY)) {
					downButton.pressed = true;
					return TouchZone.DOWN_BUTTON;
				}
				if (leftButton.contains(sceneX, sceneY)) {
					leftButton.pressed = true;
					return TouchZone.LEFT_BUTTON;
				}
				if (upButton.contains(sceneX, sceneY)) {
					upButton.pressed = true;
					return TouchZone.UP_BUTTON;
				}
				if (panelButton.contains(sceneX, sceneY)) {
					panelButton.pressed = true;
					return TouchZone.PANEL_BUTTON;
				}
				if (optionsVisible && musicButton.contains(sceneX, sceneY)) {
					musicButton.pressed = true;
					return TouchZone.MUSIC_TOGGLE;
				}
				if (optionsVisible && soundButton.contains(sceneX, sceneY)) {
					soundButton.pressed = true;
					return TouchZone.SOUND_TOGGLE;
				}
				if (optionsVisible && instructionsButton.contains(sceneX, sceneY)) {
					instructionsButton.pressed = true;
					return TouchZone.INSTRUCTIONS_TOGGLE;
				}
				if (optionsVisible && menuButton.contains(sceneX, sceneY)) {
					menuButton.pressed = true;
					return TouchZone.MENU_BUTTON;
				}
				// Player buttons map by index to PLAYER_1 to PLAYER_5.
				for (int i = 0; i < playerButtons.length; i++) {
					if (playerButtons[i].contains(sceneX, sceneY)) {
						playerButtons[i].pressed = true;
						switch (i) {
							case 0:
								return TouchZone.PLAYER_1;
							case 1:
								return TouchZone.PLAYER_2;
							case 2:
								return TouchZone.PLAYER_3;
							case 3:
								return TouchZone.PLAYER_4;
							case 4:
								return TouchZone.PLAYER_5;
							default:
								break;
						}
					}
				}
			} else if (inKickMode && !kickFlight) {
				return ball.contains(sceneX, sceneY) ? TouchZone.SWIPE_AREA : TouchZone.KICK_AREA;
			}
			target = TouchZone.NONE;
		} else if (pauseButton.contains(sceneX, sceneY)) {
			pauseButton.pressed = true;
			target = TouchZone.PAUSE_BUTTON;
		} else {
			// During play, any touch outside the pause button picks a side by the sign of sceneX:
			// positive gives LEFT_SIDE.
			target = sceneX > 0.0F ? TouchZone.LEFT_SIDE : TouchZone.RIGHT_SIDE;
		}
		return target;
	}

	/**
	 * Releases every button's pressed look, including the five player buttons.
	 */
	public final void clearButtonPresses() {
		startButton.pressed = false;
		rightButton.pressed = false;
		downButton.pressed = false;
		leftButton.pressed = false;
		upButton.pressed = false;
		panelButton.pressed = false;
		musicButton.pressed = false;
		soundButton.pressed = false;
		instructionsButton.pressed = false;
		menuButton.pressed = false;
		TexturedSprite[] buttons = this.playerButtons;
		int length = buttons.length;
		for (int i = 0; i < length; i++) {
			buttons[i].pressed = false;
		}
		pauseButton.pressed = false;
	}

	/**
	 * Resets difficulty, speeds, scene objects, stats and flags for a new run; lanePositions must
	 * already be set by onSurfaceChanged, since the ball is placed on lane 2 here.
	 */
	public final void startRun(boolean tutorial, boolean kickTutorial) {
		this.tutorialMode = tutorial;
		this.kickTutorial = kickTutorial;
		practiceMode = false;
		shakeX = 0.0F;
		shakeY = 0.0F;
		shakeAmount = 0.0F;
		tackleDelayLeft = -1L;
		activeOpponents = 0;
		spawnCounter = 0;
		fastOpponentInterval = 20;
		maxOnScreen = 4;
		opponentSpeed = 0.6F;
		fieldSpeed = 0.5F;
		pitch.scrollSpeed = -(fieldSpeed / 2.0F);
		extraSpeed = 0.0F;
		lineCount = 0;
		// Reads the best distance stored in preferences so spawnLine can mark it.
		SharedPreferences prefs = context.getSharedPreferences(this.prefsName, Context.MODE_PRIVATE);
		bestDistance = RugbyRunGame.decodeInt(context, prefs.getString("stat46", null), 174, false);
		pitch.resetScroll();
		pitchHue = 0.0F;
		pitch.hsv = new Vec3(pitchHue, 1.0F, 1.0F);
		ball.fullReset();
		selectedPlayer = 2;
		ball.setOffset(new Vector2(lanePositions[selectedPlayer], 0.0F));
		handOffReady = false;
		inKickMode = false;
		kickFlight = false;
		stats = new GameStats();
		stats.startTime = System.currentTimeMillis();
		stats.playerKits = playerKits;
		stats.ballKit = selectedKit;
		checkAchievement(27);
		checkAchievement(8);
		// Bought upgrades switch on the faster ball and pitch colour cycling for this run.
		sceneState.fastBall = isBoughtUpgrade(37);
		sceneState.colourCycle = isBoughtUpgrade(39);
		ball.kickSpeed = sceneState.fastBall ? 2.0F : 1.5F;
		// Lists shared with the drawing thread are cleared under their locks.
		synchronized (opponents) {
			opponents.clear();
		}
		synchronized (fieldLines) {
			fieldLines.clear();
		}
		synchronized (effects) {
			effects.clear();
		}
		activePowerUp = null;
		bonusPickup = null;
		penaltyPickup = null;
		synchronized (players) {
			for (int i = 0; i < players.length; i++) {
				players[i].scoringTarget = false;
				players[i].setTackled(false);
				players[i].setBonusType(BonusType.NOTHING);
				if (i == selectedPlayer) {
					players[i].setHasBall(true);
				} else {
					players[i].setHasBall(false);
				}
			}
		}
		pointsMultiplier = 1;
		// The tutorial starts unpaused with its intro 800 ms ahead; a normal run picks a scoring
		// target away from lane 2 and waits paused.
		if (tutorial) {
			paused = false;
			tutorialStepPending = true;
			tutorialInputAllowed = false;
			tutorialStep = TutorialStep.INTRO;
			tutorialStepAt = System.currentTimeMillis() + 800L;
		} else {
			moveTarget(selectedPlayer);
			paused = true;
			if (listener != null) {
				listener.showDistanceHud();
			}
		}
		if (listener != null) {
			listener.onRunStarted();
			listener.showDistance(stats.distance);
			listener.showGoldenBoots(stats.goldenBoots);
		}
		tackled = false;
		gameStopped = false;
		showingMenu = false;
		optionsVisible = false;
		bonusKickPending = false;
		reviving = false;
		if (!tutorial) {
			playSound(soundIds[25]);
		}
		startButton.pressed = false;
	}

	/**
	 * Uses the shared achievement table the first time; each entry's stage comes from the matching
	 * progress value, or 0 when the array is shorter.
	 */
	public final void setAchievements(Integer[] progressValues, TotalStats progress) {
		if (this.achievements == null) {
			this.achievements = Achievements.ACHIEVEMENTS;
		}
		achievementProgress = progress;
		int i = 0;
		for (Achievement achievement : this.achievements) {
			achievement.updateStage(i < progressValues.length ? progressValues[i].intValue() : 0);
			i++;
		}
	}

	/**
	 * Reports an achievement only outside practice and the tutorial, when it is still locked and
	 * its evaluation passes; repeatable ones also carry their requirement.
	 */
	private void checkAchievement(int index) {
		if (!practiceMode && !tutorialMode && achievementProgress != null && achievements != null && index < achievements.length && !achievements[index].unlocked
				&& achievements[index].evaluate(achievementProgress, stats, -1, -1, true) && listener != null) {
			GameController gameListener = listener;
			String title = achievements[index].getText(context);
			Achievement achievement = achievements[index];
			gameListener.reportAchievement(title, achievement.repeatable ? Integer.valueOf(achievement.requirement) : null);
		}
	}

	/**
	 * Checks the achievement tied to the used power-up type, then index 13 for every use.
	 */
	private void onPowerUpUsed(PowerUpType powerUpType) {
		switch (powerUpType) {
			case MULITPLE_ROCKETS:
			case ROCKET_LAUNCHER:
				checkAchievement(30);
				break;
			case GIANTS:
				checkAchievement(10);
				checkAchievement(17);
				break;
			case FIRE_MODE:
				checkAchievement(24);
				break;
			case LASER_EYES:
				checkAchievement(26);
				break;
			case HAND_OFF:
				checkAchievement(28);
				break;
			default:
				break;
		}
		checkAchievement(13);
	}

	/**
	 * Shows or hides the four option buttons and releases the panel button.
	 */
	public final void setPanelOpen(boolean open) {
		this.optionsVisible = open;
		panelButton.pressed = false;
	}

	/**
	 * Reloads the stored values behind isUnlocked and isBoughtUpgrade.
	 */
	public final void reloadUnlocks() {
		unlockedItems = RugbyRunGame.readStats(context, prefsName);
	}

	/**
	 * Loaded on first use; indexes past the stored array count as locked.
	 */
	private boolean isUnlocked(int index) {
		if (unlockedItems == null) {
			reloadUnlocks();
		}
		return index >= unlockedItems.length ? false : ShopItem.isOverThreshold(unlockedItems[index].intValue());
	}

	/**
	 * Bought means a stored value of -110 or lower: -120 is bought, while 120 and -100 are not.
	 */
	private boolean isBoughtUpgrade(int index) {
		boolean bought = false;
		if (unlockedItems == null) {
			reloadUnlocks();
		}
		if (index < unlockedItems.length) {
			int value = unlockedItems[index];
			if (Math.abs(value) >= 110 && value < 0) {
				bought = true;
			}
		}
		return bought;
	}

	/**
	 * Reloads the ball, stadium and player kit textures chosen in preferences. Without force, only
	 * the parts whose choice changed are uploaded again. Does nothing before onSurfaceCreated has
	 * made the texture ids.
	 */
	final void loadSkins(boolean force) {
		if (textureIds != null) {
			SharedPreferences prefs = this.context.getSharedPreferences(this.prefsName, Context.MODE_PRIVATE);
			// Entry 0 is the ball kit, entry 1 the stadium, and entries 2 to 6 the five player
			// kits; missing data falls back to the defaults below.
			Integer[] skins = RugbyRunGame.decodeIntArray(this.context, prefs.getString("stat21", null), 607, false);
			int ballResource = R.raw.texture_ball_1;
			int ballKit;
			if (skins == null) {
				ballKit = 0;
			} else {
				ballKit = skins[0];
			}
			if (skins == null) {
				skins = new Integer[0];
			}
			// Locked or unknown choices keep the default texture resource, and selectedKit is
			// updated only when a shop item is found.
			if (force || ballKit != selectedKit) {
				int trail = BallSprite.DEFAULT_STATE;
				if (ballKit > 0 && isUnlocked(ballKit)) {
					ShopItem item = ShopCatalog.findItem(ShopCatalog.ballInventory, ballKit);
					if (item != null) {
						ballResource = item.textureRes;
						selectedKit = ballKit;
						trail = item.layoutStyle;
					}
				}
				loadEncryptedTexture(textureIds[4], ballResource, false);
				this.ball.setTexture(textureIds[4], this.programId);
				this.ball.setState(trail);
				GoalPosts posts = this.goalPosts;
				BallSprite kitBall = this.ball;
				float styleOffset;
				// The posts' layout shifts by how much wider the ball's frame is than the 3-frame
				// size, depending on its animation mode.
				switch (BallSwitchMaps.STYLE[kitBall.animationMode - 1]) {
					case 1:
						styleOffset = 0.0F;
						break;
					case 2:
						styleOffset = BallSprite.FRAME_SIZE_6.x - BallSprite.FRAME_SIZE_3.x;
						break;
					case 3:
						styleOffset = BallSprite.FRAME_SIZE_9.x - BallSprite.FRAME_SIZE_3.x;
						break;
					default:
						styleOffset = 0.0F;
						break;
				}
				posts.layout(styleOffset);
				this.goalPosts.setTexture(textureIds[3], this.programId);
			}
			int stadiumResource = R.raw.texture_stadium_1;
			// Stadium 8 is the default choice, used when none is stored.
			int stadium = 8;
			if (skins.length > 1 && skins[1].intValue() != 0) {
				stadium = skins[1];
			}
			// The stadium texture repeats, and everything drawn from texture 3 is rebound to it,
			// including opponents and lines already on screen.
			if (force || stadium != stadiumId) {
				if (stadium > 0 && isUnlocked(stadium)) {
					ShopItem item = ShopCatalog.findItem(ShopCatalog.stadiumInventory, stadium);
					if (item != null) {
						stadiumResource = item.textureRes;
						stadiumId = stadium;
					}
				}
				loadEncryptedTexture(textureIds[3], stadiumResource, true);
				pitch.setTexture(textureIds[3], this.programId);
				kickGround.setTexture(textureIds[3], this.programId);
				for (TexturedSprite stand : stands) {
					stand.setTexture(textureIds[3], this.programId);
					stand.updateVertices(new Vec3(-2.8333333F, -1.25F, 0.0F), 0.0F);
				}
				for (OpponentSprite opponent : opponents) {
					opponent.setTexture(textureIds[3], this.programId);
				}
				for (FieldLine line : fieldLines) {
					line.setTexture(textureIds[3], this.programId);
				}
				this.goalPosts.setTexture(textureIds[3], this.programId);
			}
			// A kit change is detected before loading so unchanged kits skip the uploads unless
			// forced.
			boolean kitsChanged = false;
			for (int i = 0; i < 5; i++) {
				int skinIndex = i + 2;
				int kit;
				if (skinIndex < skins.length) {
					kit = skins[skinIndex];
				} else {
					kit = 6;
				}
				if (kit != playerKits[i]) {
					playerKits[i] = kit;
					kitsChanged = true;
				}
			}
			if (force || kitsChanged) {
				int[] loadedResources = new int[5];
				int[] textureSlots = new int[5];
				int slotCount = 0;
				for (int i = 0; i < 5; i++) {
					int skinIndex = i + 2;
					int playerResource = R.raw.texture_player_1;
					int kit;
					if (skinIndex < skins.length) {
						kit = skins[skinIndex];
						if (kit > 0 && isUnlocked(kit)) {
							ShopItem item = ShopCatalog.findItem(ShopCatalog.playerInventory, kit);
							if (item != null) {
								playerResource = item.textureRes;
								playerKits[i] = kit;
							}
						} else {
							playerResource = R.raw.texture_player_1;
							kit = 6;
						}
					} else {
						playerResource = R.raw.texture_player_1;
						kit = 6;
					}
					// Players wearing the same texture resource share one GL texture: kits A, A,
					// B, A, B use slots 0, 0, 1, 0, 1, so only textures 5 and 6 are uploaded.
					boolean shared = false;
					for (int other = 0; other < 5; other++) {
						if (playerResource == loadedResources[other]) {
							textureSlots[i] = textureSlots[other];
							shared = true;
							break;
						}
					}
					loadedResources[i] = playerResource;
					if (!shared) {
						textureSlots[i] = slotCount;
						slotCount++;
						loadEncryptedTexture(textureIds[textureSlots[i] + 5], playerResource, false);
					}
					// Kit 14 adds an extra three-frame sprite, 0.03125 apart in the atlas,
					// positioned and offset like the other parts if they are already laid out.
					if (kit == 14) {
						TeamPlayerSprite player = players[i];
						int accessoryStyle = IntArrayHolder.DEFAULT_VALUE;
						switch (EnumSwitchMaps.ordinalMap[accessoryStyle - 1]) {
							case 1:
								{
									player.gunSprite = new TexturedSprite(new Vector2(0.2F, 0.2F), new Vector2(0.03125F, 0.125F), TeamPlayerSprite.SHIELD_OFFSET, false);
									int[] dimensions = {3, 2};
									float[][] frames = (float[][]) Array.newInstance(float.class, dimensions);
									for (int frame = 0; frame < 3; frame++) {
										frames[frame][0] = frame * 0.03125F;
										frames[frame][1] = 0.0F;
									}
									player.gunSprite.frameOffsets = frames;
									player.sequence = TeamPlayerSprite.BLINK_FRAMES;
									player.pivot = TeamPlayerSprite.KNOCK_OFFSET;
									if (player.basePosition != null) {
										player.gunSprite.setPosition(Vector2.difference(player.basePosition, TeamPlayerSprite.KNOCK_OFFSET));
									}
									if (player.laneOffset != null) {
										player.gunSprite.setOffset(player.laneOffset);
									}
									break;
								}
							default:
								break;
						}
					}
					// Every part of the player and its menu button take the chosen slot's texture.
					TeamPlayerSprite player = players[i];
					int playerTexture = textureIds[textureSlots[i] + 5];
					int program = this.programId;
					player.textureId = playerTexture;
					if (player.armSprite != null && player.bodySprite != null) {
						player.armSprite.setTexture(playerTexture, program);
						player.bodySprite.setTexture(playerTexture, program);
						player.faceSprite.setTexture(playerTexture, program);
						if (player.gunSprite != null) {
							player.gunSprite.setTexture(playerTexture, program);
						}
					}
					this.playerButtons[i].setTexture(textureIds[textureSlots[i] + 5], this.programId);
				}
			}
		}
	}

	/**
	 * Moves the ball one lane; a lob may start while the ball is still moving. direction LEFT
	 * means the next higher lane index.
	 */
	public final void pressSide(int direction, boolean lob) {
		// A plain move needs the ball at rest, and a lob needs the ball not yet past its target.
		if ((lob || !this.ball.inMotion) && (!lob || !this.ball.passedTarget)) {
			int currentLane = this.selectedPlayer;
			// Moves off either end of the lanes are ignored.
			int newLane = (direction == Alignment.LEFT ? 1 : -1) + currentLane;
			if (newLane >= 0 && newLane < lanePositions.length) {
				if (tutorialMode) {
					if (!tutorialInputAllowed) {
						return;
					}
					// Each tutorial step accepts one gesture: LEFT move, RIGHT move, LEFT lob,
					// RIGHT lob. Any other input is dropped.
					switch (RendererSwitchMaps.TUTORIAL_STEP[tutorialStep - 1]) {
						case 2:
							if (direction == Alignment.LEFT && !lob) {
								break;
							}
							return;
						case 3:
							if (direction == Alignment.RIGHT && !lob) {
								break;
							}
							return;
						case 4:
							if (direction == Alignment.LEFT && lob) {
								break;
							}
							return;
						case 5:
							if (direction == Alignment.RIGHT && lob) {
								break;
							}
							return;
						default:
							return;
					}
					// A tutorial lob sends the ball one lane first and then moves newLane one
					// further, so the move below carries it two lanes.
					if (lob) {
						this.ball.moveToLane(lanePositions[newLane], direction);
						newLane = (direction != Alignment.LEFT ? -1 : 1) + newLane;
						this.players[this.selectedPlayer].turn(direction);
					}
					// Input closes until the next step opens it again.
					tutorialInputAllowed = false;
					if (listener != null) {
						listener.showTutorialStep(0);
					}
				}
				if (!tackled) {
					if (!this.ball.inMotion) {
						this.players[this.selectedPlayer].turn(direction);
						// A move during the hand-off window counts a hand-off with a badge, streak
						// and sound.
						if (handOffReady) {
							handOffReady = false;
							int handOffLane = this.selectedPlayer;
							handOffReady = false;
							Vec3 effectPosition = Vec3.sum(this.players[handOffLane].bodySprite.getPosition(), new Vec3(0.0F, 0.49F, 0.0F));
							NumberBadge effect = new NumberBadge(Integer.valueOf(4), effectPosition);
							effect.setTexture(textureIds[0], programId);
							synchronized (effects) {
								effects.add(effect);
							}
							this.stats.streak++;
							playSound(soundIds[22]);
							checkAchievement(11);
						}
					}
					if (!tackled) {
						synchronized (this.ball) {
							// moveToLane returning true means the ball accepted the move; only
							// then does the carrier change.
							if (this.ball.moveToLane(lanePositions[newLane], direction)) {
								this.selectedPlayer = newLane;
								playSound(soundIds[0]);
								// A new move cancels the leaning pose of a finished pass.
								if (this.ball.passedTarget && this.ball.passPending) {
									this.ball.passPending = false;
									for (TeamPlayerSprite player : this.players) {
										player.lean(0);
									}
								}
								// Lobs count as flags, plain moves as skips. movePattern records
								// whether the opening moves follow GameStats.PATTERN: any mismatch
								// sets FALSE for good, and completing it sets TRUE.
								if (lob) {
									this.stats.flags++;
									checkAchievement(18);
								} else {
									GameStats gameStats = this.stats;
									gameStats.skips++;
									if (gameStats.movePattern == TriState.NA) {
										if (gameStats.skips <= GameStats.PATTERN.length && GameStats.PATTERN[gameStats.skips - 1] == direction) {
											if (gameStats.skips == GameStats.PATTERN.length) {
												gameStats.movePattern = TriState.TRUE;
											}
										} else {
											gameStats.movePattern = TriState.FALSE;
										}
									}
									checkAchievement(6);
								}
								if (this.stats.isMilestoneReached()) {
									checkAchievement(20);
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Turns a swipe into the kick velocity: sideways 8 times x, forward 3.8 plus 6.2 times y, and
	 * upward always 4.8.
	 */
	public final void applySwipe(Vector2 swipe) {
		BallSprite kickedBall = this.ball;
		float sideSpeed = swipe.x * 8.0F + 0.0F;
		float forwardSpeed = swipe.y * 6.2F + 3.8F;
		// Frame duration shortens with kick strength, 0.07 - 0.1*y: y 0.3 gives 0.04, and y 0.5 or
		// more hits the 0.02 floor.
		kickedBall.frameDuration = 0.07F - (forwardSpeed - 3.8F) / 6.2F * 2.0F * 0.05F;
		if (kickedBall.frameDuration < 0.02F) {
			kickedBall.frameDuration = 0.02F;
		}
		kickedBall.velocity = new Vec3(sideSpeed, 4.8F, forwardSpeed);
		stats.kicksTaken++;
		kickFlight = true;
		playSound(soundIds[1]);
		if (kickTutorial) {
			kickTutorial = false;
			if (listener != null) {
				listener.showTutorialStep(0);
			}
		}
	}

	/**
	 * Stores the sound setting and shows frame 1 on each option that is off.
	 */
	public final void setButtonStates(boolean musicEnabled, boolean soundEnabled, boolean instructionsEnabled) {
		this.soundEnabled = soundEnabled;
		musicButton.setFrame(musicEnabled ? 0 : 1);
		soundButton.setFrame(soundEnabled ? 0 : 1);
		instructionsButton.setFrame(instructionsEnabled ? 0 : 1);
		musicButton.pressed = false;
		soundButton.pressed = false;
		instructionsButton.pressed = false;
	}

	/**
	 * Plays nothing while sound is off.
	 */
	public final void playSoundEffect(int soundId) {
		if (soundEnabled) {
			audio.playEffect(soundId, 1.0F);
		}
	}

	private void playSound(int soundId) {
		playSoundEffect(soundId);
	}

	/**
	 * Binds without forcing, so an already-bound texture costs no GL call beyond selecting the
	 * program.
	 */
	private int useTexture(int textureId) {
		return bindTexture(textureId, false);
	}

	/**
	 * Returns the unit holding textureId, binding it on the first free unit when needed; when all
	 * units are taken, unit 0 is reused. Force rebinds even when already bound. For units [5, 7,
	 * 0], asking for 7 returns 1 and asking for 9 binds on unit 2.
	 */
	private int bindTexture(int textureId, boolean force) {
		GLES20.glUseProgram(programId);
		int unit = 0;
		while (true) {
			if (unit >= boundTextures.length) {
				unit = 0;
				break;
			}
			if (boundTextures[unit] == 0) {
				break;
			}
			if (boundTextures[unit] != textureId) {
				unit++;
				continue;
			}
			// An existing binding is reused unless force is set.
			if (!force) {
				return unit;
			}
			break;
		}
		// The cache is updated so later lookups find this binding.
		GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + unit);
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
		boundTextures[unit] = textureId;
		return unit;
	}

	/**
	 * Reads the raw resource, decrypts it with a cipher set up from RugbyRunGame.decode values,
	 * decodes the bitmap and uploads it into textureId. Any failure is swallowed and leaves the
	 * texture as it was.
	 */
	private void loadEncryptedTexture(int textureId, int resourceId, boolean repeat) {
		byte[] image = readRawResource(resourceId);
		String algorithm = RugbyRunGame.decode("");
		String transformation = RugbyRunGame.decode("");
		String key = RugbyRunGame.decode("");
		String iv = RugbyRunGame.decode("");
		// A null read result skips the upload entirely.
		if (image != null) {
			try {
				SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), algorithm);
				IvParameterSpec ivSpec = new IvParameterSpec(iv.getBytes());
				Cipher cipher = Cipher.getInstance(transformation);
				cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
				byte[] decrypted = cipher.doFinal(image);
				Bitmap bitmap = BitmapFactory.decodeByteArray(decrypted, 0, decrypted.length);
				int wrapMode;
				// Repeat wrapping is used for the stadium texture; other textures clamp at the
				// edge.
				if (repeat) {
					wrapMode = GLES20.GL_REPEAT;
				} else {
					wrapMode = GLES20.GL_CLAMP_TO_EDGE;
				}
				bindTexture(textureId, true);
				// Bound with force so the texture parameters and image go to this texture even if
				// the cache already lists it.
				GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
				GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
				GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, wrapMode);
				GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, wrapMode);
				GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
				bitmap.recycle();
			} catch (Exception ignored) {
			}
		}
	}

	/**
	 * Reads the whole resource in 1 KB chunks into memory; an IOException returns null, which
	 * makes loadEncryptedTexture skip the texture.
	 */
	private byte[] readRawResource(int resourceId) {
		InputStream inputStream = context.getResources().openRawResource(resourceId);
		byte[] result = null;
		try {
			if (1024L <= 2147483647L) {
				byte[] buffer = new byte[1024];
				ByteArrayOutputStream output = new ByteArrayOutputStream();
				while (true) {
					int read = inputStream.read(buffer);
					if (read == -1) {
						break;
					}
					output.write(buffer, 0, read);
				}
				inputStream.close();
				output.flush();
				output.close();
				return output.toByteArray();
			}
			result = new byte[0];
		} catch (IOException ignored) {
		}
		return result;
	}

	/**
	 * Returns -1 without touching GL when the source cannot be read; otherwise the id of the
	 * compiled shader.
	 */
	private static int compileShader(Context context, int type, String fileName) {
		String source = readShaderSource(context, fileName);
		int id;
		if (source == null) {
			id = -1;
		} else {
			id = GLES20.glCreateShader(type);
			GLES20.glShaderSource(id, source);
			GLES20.glCompileShader(id);
		}
		return id;
	}

	/**
	 * Loads the shader text as a class resource and rejoins its lines with newlines; an
	 * IOException while reading returns null.
	 */
	private static String readShaderSource(Context context, String fileName) {
		InputStream inputStream = context.getClass().getResourceAsStream(fileName);
		InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
		BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
		StringBuilder builder = new StringBuilder();
		String source = null;
		try {
			while (true) {
				String nextLine = bufferedReader.readLine();
				if (nextLine == null) {
					break;
				}
				builder.append(nextLine);
				builder.append('\n');
			}
			bufferedReader.close();
		} catch (IOException e) {
			return source;
		}
		source = builder.toString();
		return source;
	}
}
