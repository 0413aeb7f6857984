/*
 * Holds fixed integer constants in nested classes. Most are res_ constants whose value is the
 * number spelled in their name. StyleableIds also holds int arrays, each paired with index
 * constants that give the position of an entry in its array. Nothing here is computed or changed
 * at run time: every member is a static final field set from a literal, so no field depends on
 * another and declaration order has no effect. The int fields are compile-time constants, so javac
 * copies their values into any class that reads them, and a changed value takes effect only after
 * those readers are recompiled.
 */
package app.generated;

/**
 * Serves only as a namespace for the nested classes and declares no fields or methods of its own.
 */
public final class ResourceIds {
  /**
   * Each constant is named res_ followed by its own value, so the name and the value must change
   * together. Several of these numbers are repeated as literals inside the StyleableIds arrays
   * rather than referenced, and those copies do not follow a change made here.
   */
  public static final class AttrIds {
    /**
     * 2130968627 is repeated at position 3 of styleableColorArray.
     */
    public static final int res_2130968627 = 2130968627;
    /**
     * 2130969464 through 2130969468 are repeated at positions 3 to 7 of styleableViewArray.
     */
    public static final int res_2130969464 = 2130969464;
    public static final int res_2130969465 = 2130969465;
    public static final int res_2130969466 = 2130969466;
    public static final int res_2130969467 = 2130969467;
    public static final int res_2130969468 = 2130969468;
    /**
     * 2130969512, 2130969521, 2130969523 and 2130969524 are repeated at positions 5 to 8 of
     * styleableLayoutArray, and 2130970756 at position 9.
     */
    public static final int res_2130969512 = 2130969512;
    /**
     * 2130969514 through 2130969519 occupy positions 0 to 5 of styleableFlexArray.
     */
    public static final int res_2130969514 = 2130969514;
    public static final int res_2130969515 = 2130969515;
    public static final int res_2130969516 = 2130969516;
    public static final int res_2130969517 = 2130969517;
    public static final int res_2130969518 = 2130969518;
    public static final int res_2130969519 = 2130969519;
    public static final int res_2130969521 = 2130969521;
    public static final int res_2130969523 = 2130969523;
    public static final int res_2130969524 = 2130969524;
    /**
     * 2130969706, 2130970116, 2130970369 and 2130970453 are repeated at positions 8 to 11 of
     * styleableViewArray.
     */
    public static final int res_2130969706 = 2130969706;
    public static final int res_2130970107 = 2130970107;
    public static final int res_2130970116 = 2130970116;
    public static final int res_2130970369 = 2130970369;
    public static final int res_2130970453 = 2130970453;
    public static final int res_2130970756 = 2130970756;
  }

  /**
   * Follows the same res_ naming rule, and none of these values appear in any StyleableIds array.
   */
  public static final class BoolIds {
    public static final int res_2131099682 = 2131099682;
    public static final int res_2131099683 = 2131099683;
    public static final int res_2131101242 = 2131101242;
    public static final int res_2131101243 = 2131101243;
    public static final int res_2131101265 = 2131101265;
    public static final int res_2131101273 = 2131101273;
  }

  /**
   * The fields are not in numeric order, and the first two hold the highest values. Each one is
   * reached by name, so reordering them changes nothing for readers.
   */
  public static final class ColorIds {
    public static final int res_2131166219 = 2131166219;
    public static final int res_2131166220 = 2131166220;
    public static final int res_2131165272 = 2131165272;
    public static final int res_2131165273 = 2131165273;
    public static final int res_2131165274 = 2131165274;
    public static final int res_2131165275 = 2131165275;
    public static final int res_2131165276 = 2131165276;
    public static final int res_2131165277 = 2131165277;
    public static final int res_2131165278 = 2131165278;
    public static final int res_2131165336 = 2131165336;
    public static final int res_2131165337 = 2131165337;
    public static final int res_2131165338 = 2131165338;
    public static final int res_2131165349 = 2131165349;
    public static final int res_2131165350 = 2131165350;
    public static final int res_2131165351 = 2131165351;
    public static final int res_2131166206 = 2131166206;
    public static final int res_2131166207 = 2131166207;
    public static final int res_2131166208 = 2131166208;
    public static final int res_2131166209 = 2131166209;
    public static final int res_2131166210 = 2131166210;
    public static final int res_2131166211 = 2131166211;
    public static final int res_2131166212 = 2131166212;
    public static final int res_2131166213 = 2131166213;
    public static final int res_2131166214 = 2131166214;
    public static final int res_2131166215 = 2131166215;
    public static final int res_2131166216 = 2131166216;
    public static final int res_2131166217 = 2131166217;
    public static final int res_2131166218 = 2131166218;
  }

  /**
   * Follows the same res_ naming rule: each value equals the digits in its name.
   */
  public static final class DrawableIds {
    public static final int res_2131231661 = 2131231661;
    public static final int res_2131231662 = 2131231662;
    public static final int res_2131231663 = 2131231663;
    public static final int res_2131231664 = 2131231664;
    public static final int res_2131231665 = 2131231665;
    public static final int res_2131231666 = 2131231666;
    public static final int res_2131231667 = 2131231667;
    public static final int res_2131231668 = 2131231668;
    public static final int res_2131231670 = 2131231670;
    public static final int res_2131231671 = 2131231671;
    public static final int res_2131231672 = 2131231672;
    public static final int res_2131231673 = 2131231673;
  }

  /**
   * Declarations are interleaved rather than sorted by value. Since each is an independent
   * constant read by name, regrouping or sorting them has no effect.
   */
  public static final class IdIds {
    public static final int res_2131296319 = 2131296319;
    public static final int res_2131298892 = 2131298892;
    public static final int res_2131296320 = 2131296320;
    public static final int res_2131299719 = 2131299719;
    public static final int res_2131296321 = 2131296321;
    public static final int res_2131300076 = 2131300076;
    public static final int res_2131296322 = 2131296322;
    public static final int res_2131296323 = 2131296323;
    public static final int res_2131296324 = 2131296324;
    public static final int res_2131296325 = 2131296325;
    public static final int res_2131296326 = 2131296326;
    public static final int res_2131296327 = 2131296327;
    public static final int res_2131296328 = 2131296328;
    public static final int res_2131296329 = 2131296329;
    public static final int res_2131296341 = 2131296341;
    public static final int res_2131296343 = 2131296343;
    public static final int res_2131296344 = 2131296344;
    public static final int res_2131296350 = 2131296350;
    public static final int res_2131296351 = 2131296351;
    public static final int res_2131296389 = 2131296389;
    public static final int res_2131296435 = 2131296435;
    public static final int res_2131296498 = 2131296498;
    public static final int res_2131296669 = 2131296669;
    public static final int res_2131296686 = 2131296686;
    public static final int res_2131296922 = 2131296922;
    public static final int res_2131297008 = 2131297008;
    public static final int res_2131297009 = 2131297009;
    public static final int res_2131297212 = 2131297212;
    public static final int res_2131297219 = 2131297219;
    public static final int res_2131296260 = 2131296260;
    public static final int res_2131297235 = 2131297235;
    public static final int res_2131296261 = 2131296261;
    public static final int res_2131297829 = 2131297829;
    public static final int res_2131296262 = 2131296262;
    public static final int res_2131297830 = 2131297830;
    public static final int res_2131296263 = 2131296263;
    public static final int res_2131298203 = 2131298203;
    public static final int res_2131296297 = 2131296297;
    public static final int res_2131298204 = 2131298204;
    public static final int res_2131296298 = 2131296298;
    public static final int res_2131298205 = 2131298205;
    public static final int res_2131296299 = 2131296299;
    public static final int res_2131298206 = 2131298206;
    public static final int res_2131296300 = 2131296300;
    public static final int res_2131298212 = 2131298212;
    public static final int res_2131296301 = 2131296301;
    public static final int res_2131298213 = 2131298213;
    public static final int res_2131296302 = 2131296302;
    public static final int res_2131298307 = 2131298307;
    public static final int res_2131296303 = 2131296303;
    public static final int res_2131298309 = 2131298309;
    public static final int res_2131296304 = 2131296304;
    public static final int res_2131298310 = 2131298310;
    public static final int res_2131296305 = 2131296305;
    public static final int res_2131298311 = 2131298311;
    public static final int res_2131296306 = 2131296306;
    public static final int res_2131298467 = 2131298467;
    public static final int res_2131296307 = 2131296307;
    public static final int res_2131298468 = 2131298468;
    public static final int res_2131296308 = 2131296308;
    public static final int res_2131298823 = 2131298823;
    public static final int res_2131296309 = 2131296309;
    public static final int res_2131298824 = 2131298824;
    public static final int res_2131296310 = 2131296310;
    public static final int res_2131298825 = 2131298825;
    public static final int res_2131296311 = 2131296311;
    public static final int res_2131298826 = 2131298826;
    public static final int res_2131296312 = 2131296312;
    public static final int res_2131298833 = 2131298833;
    public static final int res_2131296313 = 2131296313;
    public static final int res_2131298835 = 2131298835;
    public static final int res_2131296314 = 2131296314;
    public static final int res_2131298836 = 2131298836;
    public static final int res_2131296315 = 2131296315;
    public static final int res_2131298837 = 2131298837;
    public static final int res_2131296316 = 2131296316;
    public static final int res_2131298839 = 2131298839;
    public static final int res_2131296317 = 2131296317;
    public static final int res_2131298841 = 2131298841;
    public static final int res_2131296318 = 2131296318;
    public static final int res_2131298889 = 2131298889;
  }

  /**
   * Holds a single constant under the same res_ naming rule.
   */
  public static final class IntegerIds {
    public static final int res_2131361881 = 2131361881;
  }

  /**
   * Follows the same res_ naming rule, so renaming a field without changing its value breaks the
   * pattern readers rely on.
   */
  public static final class LayoutIds {
    public static final int res_2131493060 = 2131493060;
    public static final int res_2131493062 = 2131493062;
    public static final int res_2131493755 = 2131493755;
    public static final int res_2131493756 = 2131493756;
    public static final int res_2131493757 = 2131493757;
    public static final int res_2131493758 = 2131493758;
    public static final int res_2131493759 = 2131493759;
    public static final int res_2131493760 = 2131493760;
  }

  /**
   * Follows the same res_ naming rule.
   */
  public static final class PluralsIds {
    public static final int res_2131886348 = 2131886348;
    public static final int res_2131886349 = 2131886349;
    public static final int res_2131886350 = 2131886350;
    public static final int res_2131886351 = 2131886351;
    public static final int res_2131887349 = 2131887349;
  }

  /**
   * Follows the same res_ naming rule.
   */
  public static final class StringIds {
    public static final int res_2131952140 = 2131952140;
    public static final int res_2131952141 = 2131952141;
    public static final int res_2131952142 = 2131952142;
    public static final int res_2131952143 = 2131952143;
    public static final int res_2131952144 = 2131952144;
    public static final int res_2131952545 = 2131952545;
    public static final int res_2131952546 = 2131952546;
  }

  /**
   * Pairs each int[] named styleableXArray with constants named styleableXArray_N whose value is
   * the position of N in that array. For every pair here, styleableXArray[styleableXArray_N] == N;
   * for example, styleableViewArray_2130970116 is 9 and styleableViewArray[9] is 2130970116. Each
   * array is in ascending numeric order, so adding or removing an entry shifts every later
   * position, and every index constant after it must be renumbered.
   */
  public static final class StyleableIds {
    /**
     * The styleableTextArray indices run from 0 to 11, in the same order as that array's twelve
     * entries declared further down.
     */
    public static final int styleableTextArray_16843165 = 0;
    public static final int styleableTextArray_16843166 = 1;
    public static final int styleableTextArray_16843169 = 2;
    public static final int styleableTextArray_16843170 = 3;
    public static final int styleableTextArray_16843171 = 4;
    public static final int styleableTextArray_16843172 = 5;
    public static final int styleableTextArray_16843265 = 6;
    public static final int styleableTextArray_16843275 = 7;
    public static final int styleableTextArray_16844048 = 8;
    public static final int styleableTextArray_16844049 = 9;
    public static final int styleableTextArray_16844050 = 10;
    public static final int styleableTextArray_16844051 = 11;
    /**
     * Indices 0 and 1 of the two-entry styleableSwitchArray.
     */
    public static final int styleableSwitchArray_16843173 = 0;
    public static final int styleableSwitchArray_16844052 = 1;
    /**
     * The styleableViewArray indices 0 to 9 are declared here and 10 and 11 after
     * styleableColorArray. The split is harmless because constants do not depend on declaration
     * order.
     */
    public static final int styleableViewArray_16842948 = 0;
    public static final int styleableViewArray_16842987 = 1;
    public static final int styleableViewArray_16842993 = 2;
    public static final int styleableViewArray_2130969464 = 3;
    public static final int styleableViewArray_2130969465 = 4;
    public static final int styleableViewArray_2130969466 = 5;
    public static final int styleableViewArray_2130969467 = 6;
    public static final int styleableViewArray_2130969468 = 7;
    public static final int styleableViewArray_2130969706 = 8;
    public static final int styleableViewArray_2130970116 = 9;
    /**
     * Five ascending entries. Their index constants, 0 to 4, are declared after the array,
     * interleaved with the last view indices.
     */
    public static final int[] styleableColorArray = new int[] {
      16843173,
      16843551,
      16844359,
      2130968627,
      2130969689
    };
    public static final int styleableViewArray_2130970369 = 10;
    public static final int styleableColorArray_16843173 = 0;
    public static final int styleableViewArray_2130970453 = 11;
    public static final int styleableColorArray_16843551 = 1;
    public static final int styleableColorArray_16844359 = 2;
    public static final int styleableColorArray_2130968627 = 3;
    public static final int styleableColorArray_2130969689 = 4;
    /**
     * Seven ascending entries, indexed 0 to 6. The first index constant is declared apart from the
     * other six.
     */
    public static final int[] styleableFlexArray = new int[] {
      2130969514,
      2130969515,
      2130969516,
      2130969517,
      2130969518,
      2130969519,
      2130969520
    };
    /**
     * Ten ascending entries. Their index constants, 0 to 9, come in order at the end of the class.
     */
    public static final int[] styleableLayoutArray = new int[] {
      16844082,
      16844083,
      16844095,
      16844143,
      16844144,
      2130969512,
      2130969521,
      2130969523,
      2130969524,
      2130970756
    };
    /**
     * Twelve ascending entries, matching the indices declared at the top of the class.
     */
    public static final int[] styleableTextArray = new int[] {
      16843165,
      16843166,
      16843169,
      16843170,
      16843171,
      16843172,
      16843265,
      16843275,
      16844048,
      16844049,
      16844050,
      16844051
    };
    /**
     * 16843173 is also at position 0 of styleableColorArray. A number shared by two arrays gets a
     * separate index constant for each array.
     */
    public static final int[] styleableSwitchArray = new int[] {
      16843173,
      16844052
    };
    public static final int styleableFlexArray_2130969514 = 0;
    /**
     * Twelve ascending entries. Positions 3 to 11 repeat values that also exist as AttrIds
     * constants.
     */
    public static final int[] styleableViewArray = new int[] {
      16842948,
      16842987,
      16842993,
      2130969464,
      2130969465,
      2130969466,
      2130969467,
      2130969468,
      2130969706,
      2130970116,
      2130970369,
      2130970453
    };
    public static final int styleableFlexArray_2130969515 = 1;
    public static final int styleableFlexArray_2130969516 = 2;
    public static final int styleableFlexArray_2130969517 = 3;
    public static final int styleableFlexArray_2130969518 = 4;
    public static final int styleableFlexArray_2130969519 = 5;
    public static final int styleableFlexArray_2130969520 = 6;
    public static final int styleableLayoutArray_16844082 = 0;
    public static final int styleableLayoutArray_16844083 = 1;
    public static final int styleableLayoutArray_16844095 = 2;
    public static final int styleableLayoutArray_16844143 = 3;
    public static final int styleableLayoutArray_16844144 = 4;
    public static final int styleableLayoutArray_2130969512 = 5;
    public static final int styleableLayoutArray_2130969521 = 6;
    public static final int styleableLayoutArray_2130969523 = 7;
    public static final int styleableLayoutArray_2130969524 = 8;
    public static final int styleableLayoutArray_2130970756 = 9;
  }
}
