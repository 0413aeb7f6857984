/*
 * Holds twenty int request codes and declares view, presenter and model roles for many small
 * id-based requests. The presenter methods pair up by argument shape with the model methods, which
 * take the same int, long and String values plus a callback. Every presenter and model method
 * starts with an int.
 */
package app.contract2;

import app.net.ApiSubscriber;
import app.net2.ApiCallback;
import app.base.BaseView;

public interface RequestCodes {

    /**
     * These are implicitly public static final interface constants, and each code's value equals
     * its suffix: REQUEST_CODE_1 is 1 and REQUEST_CODE_20 is 20.
     */
    int  REQUEST_CODE_1 = 1;
    int  REQUEST_CODE_2 = 2;
    int  REQUEST_CODE_3 = 3;
    int  REQUEST_CODE_4 = 4;
    int  REQUEST_CODE_5 = 5;
    int  REQUEST_CODE_6 = 6;
    int  REQUEST_CODE_7 = 7;
    int  REQUEST_CODE_8 = 8;
    int  REQUEST_CODE_9 = 9;
    int  REQUEST_CODE_10 = 10;
    int  REQUEST_CODE_11 = 11;
    int  REQUEST_CODE_12 = 12;
    int  REQUEST_CODE_13 = 13;
    int  REQUEST_CODE_14 = 14;
    int  REQUEST_CODE_15 = 15;
    int  REQUEST_CODE_16 = 16;
    int  REQUEST_CODE_17 = 17;
    int  REQUEST_CODE_18 = 18;
    int  REQUEST_CODE_19 = 19;
    int  REQUEST_CODE_20 = 20;

    /**
     * Each result callback carries a single int.
     */
    interface View2 extends BaseView{
        void onIdResult3(int id);
        void onCountResult2(int count);
        void onStatusResult(int id);
    }

    /**
     * The submit variants differ only in which long and String arguments follow the leading int,
     * for example submitIdLongName(id, time, name) compared with submitIdLong(id, time).
     */
    interface Presenter {
        void submitId(int id);
        void submitIdLong(int id,long time);
        void submitIdName(int id, String name);
        void submitIdLongName(int id,long time, String name);
        void submitIdIntLong(int uid, int status, long count);
        void submitIdNameReset(int uid, String source);
        void onIdRetry(int uid);
        void submitIdNameLong(int i,String name, long l );
        void submitIdPair(int uid, int source);
        void submitIdNameAlt(int uid,String str);
        void submitIdIntLongAlt(int uid,int status,long source);
        void submitIdStringPair(int uid,int status, String name, String source);
        void submitIdNameChanged(int i, String str1);
        void submitIdNameRetry(int id, String str);
        void onIdReset(int status);
        void submitMixedFour(int id, int status, String str1, long status2);
        void submitIdTwoStrings(int id, String str1, String str2);
        void onIdSelected(int id);
        void submitIdLongString(int id, long status, String str1);
        void submitIdLongNameAlt(int id, long status, String str1);
        void submitMixedFourAlt(int id, int status, String str1, long status2);
    }

    /**
     * Most methods report through an ApiCallback of Object; requestWithStringLong and
     * requestWithCallback are the only ones that take an ApiSubscriber of Object.
     */
    interface Model {
        void requestWithIdCallback(int id,ApiCallback<Object> callback);
        void requestWithStringCallback(int id,String str,ApiCallback<Object> callback);
        void requestWithLongStringCallback(int stauts,long id,String str,ApiCallback<Object> callback);
        void requestWithNameCallback(int stauts,String str,ApiCallback<Object> callback);
        void requestWithLongNameCallback(int stauts,long id,String str,ApiCallback<Object> callback);
        void requestWithIdReset(int stauts,ApiCallback<Object> callback);
        void requestWithIntIntLong(int stauts,int id,long str,ApiCallback<Object> callback);
        void requestWithIdRetry(int stauts,ApiCallback<Object> callback);
        void requestWithStringReset(int stauts,String source,ApiCallback<Object> callback);
        void requestWithMixedFourAlt(int stauts,int id,String e,long source,ApiCallback<Object> callback);
        void requestWithStringLong(int stauts,String e,long source,ApiSubscriber<Object> callback);
        void requestWithMixedFour(int stauts,int id,String e,long source,ApiCallback<Object> callback);
        void requestWithLong(int stauts,long id,ApiCallback<Object> callback);
        void requestWithString(int stauts,String e,ApiCallback<Object> callback);
        void requestWithTwoStrings(int stauts,String str1,String str2,ApiCallback<Object> callback);
        void requestWithLongString(int stauts,long id,String e,ApiCallback<Object> callback);
        void requestWithTwoInts(int stauts,int id,ApiCallback<Object> callback);
        void requestWithIntLong(int stauts,int id,long str,ApiCallback<Object> callback);
        void requestWithIntStringPair(int stauts,int id,String str1,String str2,ApiCallback<Object> callback);
        void requestWithCallback(int status,ApiSubscriber<Object> callback);
        void requestWithStringRetry(int status,String str,ApiCallback<Object> callback);
    }
}
