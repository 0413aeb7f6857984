/*
 * Animates a view by rotating it about the Y axis from fromDegrees to toDegrees while moving it
 * along Z, pivoting on the given centre. initialize must run before applyTransformation because it
 * creates the Camera. Each frame applies the camera's rotation and depth to the transformation
 * matrix, then shifts the matrix so the pivot sits at (centerX, centerY).
 */
package ui.anim;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * 使用3D旋转的Animation
 */

public class Rotate3dAnimation extends Animation
{
    //构造函数中传入的当前视图绕纵轴的开始摆放角度
    public final float fromDegrees;
    //构造函数中传入的当前视图绕纵轴的结束摆放角度
    public final float toDegrees;
    //构造函数中传入的当前视图的x轴中点
    public final float centerX;
    //构造函数中传入的当前视图的y轴中点
    public final float centerY;
    //构造函数中传入的当前视图Z轴深度
    public final float depthZ;
    //是否反向，决定Z轴深度的变化方向
    public final boolean reverse;
    //空间变换相机实例
    public Camera camera;

    /**
     * The Camera is not created here but in initialize.
     */
    public Rotate3dAnimation(float fromDegrees, float toDegrees, float centerX, float centerY,
                             float depthZ, boolean reverse)
    {
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
        this.centerX = centerX;
        this.centerY = centerY;
        this.depthZ = depthZ;
        this.reverse = reverse;
    }


    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight)
    {
        super.initialize(width, height, parentWidth, parentHeight);
        // A fresh Camera is made on each initialize call, and applyTransformation reads it without
        // a null check.
        camera = new Camera();
    }


    @Override
    public void applyTransformation(float interpolatedTime, Transformation transformation)
    {
        final float fromDegrees = this.fromDegrees;
        //计算Camera绕着y轴的旋转角度（站在屏幕外，面对屏幕观看的y轴旋转）
        float degress = fromDegrees + (toDegrees - fromDegrees) * interpolatedTime;
        //先获得当前视图的x轴的中点
        final float centerX = this.centerX;
        //获得当前视图的y轴的中点
        final float centerY = this.centerY;
        //这个Camera是一个空间变换相机
        final Camera camera = this.camera;

        // For example, with fromDegrees 0, toDegrees 90 and interpolatedTime 0.5, the angle
        // computed above is 45.
        final Matrix matrix = transformation.getMatrix();

        // save is paired with restore below, so one frame's translation and rotation do not pile
        // up on the next.
        camera.save();
        // reverse picks the depth direction: with depthZ 400 at time 0.25, reverse gives 100
        // (growing from 0 toward depthZ) and otherwise 300 (shrinking from depthZ toward 0).
        if (reverse)
        {
            //camera.translate是设置相机在x,y,z三轴的坐标位置
            camera.translate(0,0,depthZ*interpolatedTime);
        }
        else
        {
            //camera.translate是设置相机在x,y,z三轴的坐标位置
            camera.translate(0,0,depthZ*(1-interpolatedTime));
        }
        //围绕y轴旋转
        camera.rotateY(degress);
        // Overwrites matrix with the camera's current transform, replacing whatever the
        // Transformation held.
        camera.getMatrix(matrix);
        camera.restore();  //相机复位

        //camera的getMatrix方法把所有对相机的操作反映到matrix中
        //这里以视图中点为旋转中心：
        //matrix = matrix前乘以一个变换矩阵:Matrix.preTranslate
        matrix.preTranslate(-centerX, -centerY);
        // Together with the preTranslate above, points are shifted by (-centerX, -centerY),
        // transformed about the origin, then shifted back. This keeps the given centre fixed; for
        // example, the point (50, 100) stays put when that is the centre.
        matrix.postTranslate(centerX, centerY);
    }
}
