/*
 * Fetches a user's contract list and hands it to the contract view. The response arrives untyped,
 * so it is serialized back to JSON, and its userContractInfoList field is parsed into
 * UserContractInfoBean objects before display. Failures report the error code.
 */
package app.room.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;

import java.util.List;

import org.json.JSONObject;

import app.base.BasePresenter;
import app.contract4.ContractCallbacks;
import net.ellazo.impl.UserApiImpl;
import app.net.ApiSubscriber;
import app.util.JsonUtils;

public class UserContractPresenter extends BasePresenter<ContractCallbacks.View2> implements ContractCallbacks.Notify {

    public ContractCallbacks.Request2 model = new UserApiImpl();

    public UserContractPresenter(ContractCallbacks.View2 view) {
        super(view);
    }

    @Override
    public void onContractChanged(int userId) {
        model.requestContract(userId, new ApiSubscriber<Object>() {

            @Override
            public void onSuccess(Object response) {
                try {
                    // The JSON round trip turns whatever object the model produced into a
                    // JSONObject so a field can be looked up by name.
                    String jsonString = JsonUtils.toJson(response);
                    JSONObject jsonObject = new JSONObject(jsonString);
                    // When the field is absent the view gets no call at all, not an empty list.
                    if (jsonObject.has("userContractInfoList")) {
                        List<UserContractInfoBean> userContracts = JsonUtils.fromJsonToList(
                                jsonObject.optString("userContractInfoList"),
                                UserContractInfoBean.class
                        );
                        runOnView(view ->
                                view.showContracts(userContracts)
                        );

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(view -> {
                    view.showContractCount(e.getCode());
                });
            }
        });
    }
}
