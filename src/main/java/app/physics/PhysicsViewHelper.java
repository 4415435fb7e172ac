package app.physics;

import android.view.View;

import com.velrivex.collection.R;

import kotlin.random.Random;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.Body;

public class PhysicsViewHelper {

    public PhysicsWorld world;

    public PhysicsViewHelper() {
        world = new PhysicsWorld();
    }

    public void setDensity(float density) {
        world.setDensity(density);
    }

    public void setSize(int width, int height) {
        world.initBounds(width, height);
    }

    // 给view附着一个物体控制器，方便后续对view移动等操作
    public boolean attachBody(View view) {
        // Returns false before setSize. x is a random 10% up to, but not including, 100% of the
        // world width, kept clear of the right wall. The radius is half the view width, so the view's height is ignored.
        if (!world.isReady()) {
            return false;
        }
        // 位置：x 取物理世界宽度的随机比例（不超出右边界），y 取 view 当前位置
        int posX = (int) Math.min(world.viewWidth * Random.Default.nextDouble(0.1, 1), world.viewWidth - view.getWidth());
        Body body = world.createBall(posX, view.getY(), view.getWidth() / 2f);
        view.setTag(R.id.ball_view_physics_body, body);
        return true;
    }

    // 同步view的位置与角度
    public void syncView(View view) {
        Body body = (Body) view.getTag(R.id.ball_view_physics_body);
        float[] position = world.getBodyPosition(body);
        if (position != null) {
            // Converts the body centre back to the top-left corner, using half the width on both
            // axes to match the radius from attachBody.
            view.setX((int) (position[0] - view.getWidth() / 2f));
            view.setY((int) (position[1] - view.getWidth() / 2f));
        }
        float angle = world.getAngle(body);
        // An angle of exactly 0 leaves the current rotation unchanged.
        if (angle != 0) {
            view.setRotation(angle);
        }
    }

    // 步进
    public void step() {
        world.step();
    }

    // 以 (x, y) 作用于view绑定的物体
    public void dragBody(float x, float y, View view) {
        Body body = (Body) view.getTag(R.id.ball_view_physics_body);
        // Views with no attached body are ignored.
        if (body == null) {
            return;
        }
        body.applyLinearImpulse(new Vec2(x, y), body.getPosition());
    }
}
