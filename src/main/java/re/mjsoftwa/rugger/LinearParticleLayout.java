package re.mjsoftwa.rugger;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

// Basic particle system layout class
// This is a generic particle system class that can handle different particle types
public class LinearParticleLayout extends LinearLayout
{
    private static final int[] colors = {0xFFE53935, 0xFFFDD835, 0xFF43A047, 0xFF1E88E5, 0xFF8E24AA, 0xFFFB8C00}; // colors as ints to use when spawning new particles

    // Particle emission handlers
    Handler spawnHandler = new Handler();
    private Runnable spawnLinear;
    private Runnable spawnBurst;

    // Particle update handlers
    Handler frameHandler = new Handler(); // redraw scheduling is kept separate from spawning
    private Runnable frameTick;

    private ArrayList particles = new ArrayList(); // particles list
    Random random = new Random(); // random number generator

    private int width = 0;
    private int height = 0;
    private boolean running = false; // control running state of the layout
    private long lastFrameTime;

    public LinearParticleLayout(Context context)
    {
        super(context);

        initLayout();
    }

    public LinearParticleLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        initLayout();
    }

    public LinearParticleLayout(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);

        initLayout();
    }

    // get view width and height
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);

        width = w;
        height = h;
    }

    // particle movement and drawing
    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        long currentTime = System.currentTimeMillis();
        // is it running?
        if (lastFrameTime <= currentTime && running)
        {
            // move each particle according to the time passed
            float timeDiff = ((float)(currentTime - lastFrameTime)) / 1000;

            Iterator i = particles.iterator();
            while (i.hasNext())
            {
                Particle p = (Particle)i.next();
                // add acceleration
                p.target.x += 0.0f;
                p.target.y += 10.0f;
                // add velocity
                Vector2 step = Vector2.scale(p.target, timeDiff);
                p.position.x += step.x;
                p.position.y += step.y;
                // update age value
                p.age += p.speed * timeDiff;
                if (Math.abs(p.age) > 360)
                {
                    p.age = 0;
                }
                // check that the particle is on the screen still and delete it if not
                if (p.position.x >= p.layout.width || p.position.y >= p.layout.height || (p.position.x + p.size.x) <= 0)
                {
                    i.remove();
                    continue;
                }

                switch (p.type)
                {
                    case ParticleType.RECTANGLE:
                        // rotate and draw it
                        canvas.save();
                        canvas.rotate(p.age, p.position.x, p.position.y);
                        canvas.drawRect(p.position.x, p.position.y, (p.position.x + p.size.x), (p.position.y + p.size.y), p.paint);
                        canvas.restore();
                        break;
                    case ParticleType.CIRCLE:
                        canvas.drawCircle(p.position.x, p.position.y, p.size.x, p.paint);
                        break;
                }
            }

            lastFrameTime = currentTime;
            frameHandler.postDelayed(frameTick, 30);
        }
    }

    // stop all particles when the view is gone
    @Override
    public void setVisibility(int visibility)
    {
        super.setVisibility(visibility);

        if (visibility == GONE)
        {
            stopAll();
        }
    }

    // Particle system setup
    private void initLayout()
    {
        // Runnables for generating new particles
        spawnLinear = new ParticleAdvanceTask(this);
        spawnBurst = new ParticleClearTask(this);

        // Runnable for rendering the particles (all of them at once)
        frameTick = new ParticleRedrawTask(this);
    }

    // pick an int from the colors[] array randomly to use as particle color
    public int getRandomColor()
    {
        return colors[random.nextInt(colors.length)];
    }

    // initialize systems based on requested spawn mode
    public final void start(int mode)
    {
        // spawn particles based on mode chosen
        switch (mode)
        {
            case ParticleType.RECTANGLE:
                emitLine();
                break;
            case ParticleType.CIRCLE:
                emitBurst();
                break;
        }
        setWillNotDraw(false);
        lastFrameTime = System.currentTimeMillis();
        running = true;

        frameHandler.postDelayed(frameTick, 30);
    }

    // spawn a burst of particles
    final void emitBurst()
    {
        // limit on-screen particle count
        if (particles.size() < 200)
        {
            // spawn a burst of particles within the bounds of the view
            final float originX = 20 + ((width - 40) * random.nextFloat());
            final float originY = 20 + ((height - 40) * random.nextFloat());
            final int color = getRandomColor();

            for (int i = 0; i < 20; i++)
            {
                final float degree = (360.0f / 20) * i + (360.0f / 40);
                final float speed = random.nextInt(200) + 100;

                float velocityX = (float)(speed * Math.cos(Math.toRadians(degree)));
                float velocityY = (float)(speed * Math.sin(Math.toRadians(degree)));
                particles.add(new Particle(this, ParticleType.CIRCLE, new Vector2(originX, originY), new Vector2(velocityX, velocityY), color));
            }
        }

        // next spawn is between 300 and 600 millisecond delay
        final int nextSpawn = random.nextInt(300) + 300;
        spawnHandler.postDelayed(spawnBurst, nextSpawn);
    }

    // spawn a particle at a random position on the top of the view
    final void emitLine()
    {
        if (particles.size() < 200)
        {
            float fallSpeed = random.nextInt(100) + 100;
            final float xOrigin = random.nextFloat() * width;
            Particle p = new Particle(this, ParticleType.RECTANGLE, new Vector2(xOrigin, 0), new Vector2(0, fallSpeed));
            p.speed = 90 + 270 * p.layout.random.nextFloat();
            particles.add(p);
        }

        // next spawn delay will be 20 to 100 millis
        final int nextSpawn = random.nextInt(80) + 20;
        spawnHandler.postDelayed(spawnLinear, nextSpawn);
    }

    // spawn particles control
    public final void stopSpawnLinear()
    {
        spawnHandler.removeCallbacks(spawnLinear);
    }

    public final void stopSpawnBurst()
    {
        spawnHandler.removeCallbacks(spawnBurst);
    }

    // stop all particle systems and remove particles
    public final void stopAll()
    {
        running = false;
        stopSpawnLinear();
        stopSpawnBurst();
        frameHandler.removeCallbacks(frameTick);
        particles.clear();
        setWillNotDraw(true);
    }
}
