/*
 * Runs a JBox2D simulation of circular bodies inside four static walls sized to a pixel area,
 * converting between pixels and meters at 50 pixels per meter. initBounds must run first: it
 * builds the world with gravity along positive y and adds the walls, and until then isReady is
 * false and step does nothing. createBall then adds a dynamic circle from a view's top-left pixel
 * position and radius. step advances the world by a fixed 1/60 s, and getBodyPosition and getAngle
 * read a body back as center pixels and degrees.
 */
package app.physics;

import app.collection.AppLog;

import java.util.Random;

import org.jbox2d.collision.shapes.CircleShape;
import org.jbox2d.collision.shapes.PolygonShape;
import org.jbox2d.collision.shapes.Shape;
import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.Body;
import org.jbox2d.dynamics.BodyDef;
import org.jbox2d.dynamics.BodyType;
import org.jbox2d.dynamics.FixtureDef;
import org.jbox2d.dynamics.World;

public class PhysicsWorld {

    // 世界对象
    public World world;
    /**
     * Fixed step passed to world.step on each call, so simulated time advances 1/60 s per call
     * however often step is called.
     */
    public float timeStep = 1 / 60f;  // 每一步的时长
    public int velocityIterations = 5; // 速度迭代的次数
    public int positionIterations = 20; // 位置迭代的次数
    /**
     * Read when each fixture is built, so setDensity affects only balls and walls created
     * afterwards.
     */
    public float density = 0.5f; // 密度
    public float restitution = 0.8f; // 反弹系数
    public float friction = 0.5f; // 摩擦系数
    public int viewWidth;
    public int viewHeight;
    public final Random random = new Random();
    /**
     * Pixels per meter for toWorld and toScreen: 100 px becomes 2 m, and 2 m becomes 100 px.
     */
    public float scale = 50f;

    // 创建世界
    public void createWorld() {
        // units: m/s,m/s^2
        world = new World(new Vec2(0, 10));
        AppLog.logError("创建世界");
    }

    public void setDensity(float density) {
        this.density = density;
    }


    public Body createBall(float x, float y, float r) {
        BodyDef bodyDef = new BodyDef();
        bodyDef.type = BodyType.DYNAMIC; // 动态
        Shape shape = new CircleShape(); // 圆形
        shape.setRadius(toWorld(r));
        FixtureDef fixtureDef = new FixtureDef(); // shape材料
        fixtureDef.shape = shape;
        fixtureDef.density = density; // 密度
        fixtureDef.restitution = restitution;  // 反弹系数
        fixtureDef.friction = friction; // 摩擦力
        // x and y are the view's top-left pixel, so the center is offset by r: x=100, y=0, r=50
        // gives center (150, 50) px, which is (3, 1) m.
        bodyDef.position.set(toWorld(x + r), toWorld(y + r)); // 中心位置
        Body body = world.createBody(bodyDef); // 创建控制体
        body.createFixture(fixtureDef);

        // Both components come from nextFloat in [0, 1), so each ball starts drifting right and
        // down at under 1 m/s per axis.
        body.setLinearVelocity(
                // 移动方向
                new Vec2(random.nextFloat(), random.nextFloat())
        );
        return body;
    }

    public void initBounds(int w, int h) {
        // A new world replaces the old one on every call, so bodies created earlier stay with the
        // dropped world.
        createWorld();
        // 单位：像素
        viewWidth = w;
        viewHeight = h;
        float VW = viewWidth;
        // 左
        BodyDef bodyDef = new BodyDef();
        bodyDef.type = BodyType.STATIC; // 静态
        // 材料定义
        PolygonShape groundBox = new PolygonShape();
        // 把宽度单位转为世界单位m
        float wm = toWorld(scale);
        float hm = toWorld((float) viewHeight);
        // setAsBox takes half sizes, so each side wall is 2 m (100 px) thick and twice the view
        // height tall, centered on y=0.
        groundBox.setAsBox(wm, hm);
        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.shape = groundBox;
        fixtureDef.density = density; // 密度
        fixtureDef.restitution = restitution;  // 反弹系数
        fixtureDef.friction = friction; // 摩擦系数

        // 左边
        bodyDef.position.set(-wm, 0);
        Body leftBody = world.createBody(bodyDef);
        leftBody.createFixture(fixtureDef);
        // 右边
        Body rightBody = null;
        bodyDef.position.set(toWorld((float) viewWidth) + wm, 0);
        rightBody = world.createBody(bodyDef);
        rightBody.createFixture(fixtureDef);
        // 上
        wm = toWorld(VW);
        hm = toWorld(scale);
        // The same box is resized for the top and bottom walls, which span twice the view width
        // centered on x=0; the top wall's inner face is y=0 and the bottom wall's is viewHeight.
        groundBox.setAsBox(wm, hm);
        fixtureDef.shape = groundBox;
        bodyDef.position.set(0, -hm);
        Body topBody = null;
        topBody = world.createBody(bodyDef);
        topBody.createFixture(fixtureDef);
        // 下
        Body bottomBody = null;
        bodyDef.position.set(0, toWorld((float) viewHeight) + hm);
        bottomBody = world.createBody(bodyDef);
        bottomBody.createFixture(fixtureDef);
    }

    public final float toWorld(float x) {
        return x / scale;
    }

    public final float toScreen(float x) {
        return x * scale;
    }

    public float[] getBodyPosition(Body body) {
        float[] o = null;
        if (body != null) {
            // Gives the body's center in pixels, or null for a null body; callers subtract half
            // the view size to get its corner.
            o = new float[]{toScreen(body.getPosition().x), toScreen(body.getPosition().y)};
        }
        return o;
    }

    /**
     * 返回以度为单位的角度，对360取余
     */
    public float getAngle(Body body) {
        float angle = 0;
        if (body != null) {
            // Converts radians to degrees; Java's % keeps the sign, so 5π/2 gives 90 and -3π/2
            // gives -270.
            angle = (float) ((body.getAngle() / Math.PI) * 180 % 360);
        }

        return angle;
    }

    public boolean isReady() {
        return world != null;
    }

    public void step() {
        // Does nothing until initBounds has created the world.
        if (world != null) {
            // 移动一个时间步长
            world.step(timeStep, velocityIterations, positionIterations);
        }
    }
}
