package math;

import androidx.annotation.NonNull;

/**
 * 数学工具类
 */
public final class MathUtils {

    /**
     * 计算点(x, y)到矩形4个角点的最大距离
     *
     * @param x      目标点x坐标
     * @param y      目标点y坐标
     * @param left   矩形左边x坐标
     * @param top    矩形上边y坐标
     * @param right  矩形右边x坐标
     * @param bottom 矩形下边y坐标
     * @return 距离4个角点的最大距离
     */
    public static float maxCornerDistance(float x, float y, float left, float top, float right, float bottom) {
        return max4(distance(x, y, left, top), distance(x, y, right, top), distance(x, y, right, bottom), distance(x, y, left, bottom));
    }

    /**
     * 计算两点间的欧几里得距离
     */
    public static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x1 - x2, y1 - y2);
    }

    /**
     * 浮点数取模（结果与除数同符号）
     *
     * @param dividend 被除数
     * @param divisor  除数
     * @return 浮点数取模结果
     */
    public static float floorModFloat(float dividend, int divisor) {
        // The cast truncates toward zero, and the step below corrects it. For example, -7.5 with
        // divisor 4 gives -1, which becomes -2, so the result is 0.5. A divisor of 0 returns the
        // dividend unchanged.
        int multiplier = (int) (dividend / divisor);
        // 被除数与除数异号且不能整除时向下取整
        if ((Math.signum(dividend) * divisor < 0.0f) && (multiplier * divisor != dividend)) {
            multiplier--;
        }
        return dividend - multiplier * divisor;
    }

    /**
     * 整数取模（实现floorMod逻辑，结果与除数同符号）
     *
     * @param dividend 被除数
     * @param divisor  除数
     * @return 整数取模结果
     */
    public static int floorMod(int dividend, int divisor) {
        // Integer division truncates toward zero. For example, -7 with divisor 3 gives -2, which
        // becomes -3, so the result is 2. A divisor of 0 throws ArithmeticException.
        int multiplier = dividend / divisor;
        // 处理负数情况，保持与Math.floorMod结果一致
        if (((dividend ^ divisor) < 0) && (multiplier * divisor != dividend)) {
            multiplier--;
        }
        return dividend - multiplier * divisor;
    }

    /**
     * 判断数值加上容差后是否达到目标值
     *
     * @param value     数值
     * @param target    目标值
     * @param tolerance 容差
     * @return value + tolerance >= target 时返回true
     */
    public static boolean reachesThreshold(float value, float target, float tolerance) {
        return value + tolerance >= target;
    }

    /**
     * 线性插值计算
     *
     * @param startVal 起始值
     * @param endVal   结束值
     * @param progress 插值因子，[0, 1]
     * @return 线性插值结果
     */
    public static float lerp(float startVal, float endVal, float progress) {
        // This form returns endVal exactly at progress 1. Progress outside [0, 1] is not clamped
        // and extrapolates.
        return startVal * (1 - progress) + endVal * progress;
    }

    /**
     * 获取四个浮点数中的最大值
     *
     * @param num1 数值1
     * @param num2 数值2
     * @param num3 数值3
     * @param num4 数值4
     * @return 最大值
     */
    public static float max4(float num1, float num2, float num3, float num4) {
        float maxVal = num1;
        // num1 is kept only if it is strictly greater than all three others. Ties fall through to
        // the later values.
        if (!(num1 > num2) || !(num1 > num3) || !(num1 > num4)) {
            if (num2 > num3 && num2 > num4) {
                maxVal = num2;
            } else if (num3 > num4) {
                maxVal = num3;
            } else {
                maxVal = num4;
            }
        }
        return maxVal;
    }

    /**
     * 判断float数组所有元素是否相等
     *
     * @param array float数组
     * @return 全部相等返回true，否则false
     */
    public static boolean allEqual(@NonNull float[] array) {
        // Empty and single-element arrays count as all equal. With two or more elements, any NaN
        // makes the result false.
        if (array.length <= 1) {
            return true;
        }
        float baseVal = array[0];
        for (int i = 1; i < array.length; i++) {
            if (array[i] != baseVal) {
                return false;
            }
        }
        return true;
    }

    public static final float EPSILON = 0.0001f;
}
