package app.physics;

import app.collection.AppLog;

import java.util.Random;

import o.c.b.p.f_2;
import o.c.c.k_2;
import o.c.d.a;
import o.c.d.b_2;
import o.c.d.c_2;
import o.c.d.g_2;
import o.c.d.m_2;

public class PhysicsWorld {

    // 世界对象
    public m_2 world;
    public float timeStep = 1 / 60f;  // 每一步的时长
    public int velocityIterations = 5; // 速度迭代的次数
    public int positionIterations = 20; // 位置迭代的次数
    public float density = 0.5f; // 密度
    public float restitution = 0.8f; // 反弹系数
    public float friction = 0.5f; // 摩擦系数
    public int viewWidth;
    public int viewHeight;
    public final Random random = new Random();
    /**
     * Pixels per world unit: toWorld(100) is 2, and toScreen(2) is 100.
     */
    public float scale = 50f;

    // 创建世界
    public void createWorld() {
        // units: m/s,m/s^2
        world = new m_2(new k_2(0, 10));
        AppLog.logError("创建世界");
    }

    public void setDensity(float density) {
        this.density = density;
    }


    /**
     * x and y are the top-left pixel corner and r is a pixel radius. The centre goes at (x + r, y
     * + r); for example, x = 0 and r = 25 give 0.5 world units.
     */
    public a createBall(float x, float y, float r) {
        b_2 bodyDef = new b_2();
        bodyDef.a(c_2.DYNAMIC); // 动态
        f_2 shape = new o.c.b.p.b_2(); // 圆形
        shape.g(toWorld(r));
        g_2 fixtureDef = new g_2(); // shape材料
        fixtureDef.a(shape);
        fixtureDef.e = density; // 密度
        fixtureDef.c = restitution;  // 反弹系数
        fixtureDef.d = friction; // 摩擦力
        bodyDef.c.set(toWorld(x + r), toWorld(y + r)); // 中心位置
        a body = world.c(bodyDef); // 创建控制体
        body.c(fixtureDef);

        body.s(
                // 移动方向
                new k_2(random.nextFloat(), random.nextFloat())
        );
        return body;
    }

    public void initBounds(int w, int h) {
        // Each call replaces the world, so bodies created earlier belong to the old one. Walls sit
        // just outside the view, one scale (50px, 1 unit) past each edge.
        createWorld();
        // 单位：像素
        viewWidth = w;
        viewHeight = h;
        float VW = viewWidth;
        // 左
        b_2 bodyDef = new b_2();
        bodyDef.a(c_2.STATIC); // 静态
        // 材料定义
        o.c.b.p.e_2 groundBox = new o.c.b.p.e_2();
        // 把宽度单位转为世界单位m
        float wm = toWorld(scale);
        float hm = toWorld((float) viewHeight);
        groundBox.h(wm, hm);
        g_2 fixtureDef = new g_2();
        fixtureDef.a = groundBox;
        fixtureDef.e = density; // 密度
        fixtureDef.c = restitution;  // 反弹系数
        fixtureDef.d = friction; // 摩擦系数

        // 左边
        bodyDef.c.set(-wm, 0);
        a leftBody = world.c(bodyDef);
        leftBody.c(fixtureDef);
        // 右边
        a rightBody = null;
        // With a 500px view the left wall centre is at -1 and the right at 500/50 + 1 = 11.
        bodyDef.c.set(toWorld((float) viewWidth) + wm, 0);
        rightBody = world.c(bodyDef);
        rightBody.c(fixtureDef);
        // 上
        wm = toWorld(VW);
        hm = toWorld(scale);
        groundBox.h(wm, hm);
        fixtureDef.a = groundBox;
        bodyDef.c.set(0, -hm);
        a topBody = null;
        topBody = world.c(bodyDef);
        topBody.c(fixtureDef);
        // 下
        a bottomBody = null;
        bodyDef.c.set(0, toWorld((float) viewHeight) + hm);
        bottomBody = world.c(bodyDef);
        bottomBody.c(fixtureDef);
    }

    public final float toWorld(float x) {
        return x / scale;
    }

    public final float toScreen(float x) {
        return x * scale;
    }

    public float[] getBodyPosition(a body) {
        float[] o = null;
        // A null body gives null, not a zero position.
        if (body != null) {
            o = new float[]{toScreen(body.j().x), toScreen(body.j().y)};
        }
        return o;
    }

    /**
     * 返回以度为单位的角度，对360取余
     */
    public float getAngle(a body) {
        float angle = 0;
        if (body != null) {
            // The value is treated as radians: PI/2 gives 90, and 3*PI gives 540 % 360 = 180. Java
            // % keeps the sign, so -PI/2 gives -90.
            angle = (float) ((body.d() / Math.PI) * 180 % 360);
        }

        return angle;
    }

    public boolean isReady() {
        return world != null;
    }

    public void step() {
        // Does nothing until createWorld or initBounds has run.
        if (world != null) {
            // 移动一个时间步长
            world.n(timeStep, velocityIterations, positionIterations);
        }
    }
}
