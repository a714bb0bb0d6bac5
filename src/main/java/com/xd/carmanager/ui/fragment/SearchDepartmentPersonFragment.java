/*
 * Shows a searchable list of users that the person can pick from, and reports each pick or un-pick
 * to a listener set by the host. The first load posts the search box text once and keeps two
 * lists: baseUserList holds every user returned, and userList holds the entries shown. Later
 * typing only filters baseUserList into userList on the device. Both lists hold the same entity
 * objects, so a choose flag set through one list shows in the other. The choose flags start from
 * the host activity's personIds string. Each change to userList must be followed by
 * notifyDataSetChanged, because the adapter draws from that list.
 */
package com.xd.carmanager.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseFragment;
import com.xd.carmanager.mode.CoreUserEntity;
import com.xd.carmanager.ui.activity.auto_trade.ChooseDepartmentPersonActivity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class SearchDepartmentPersonFragment extends BaseFragment {

    @BindView(R.id.edit_search_data)
    EditText editSearchData;
    @BindView(R.id.recycler_view_depart_person)
    RecyclerView recyclerViewDepartPerson;

    Unbinder unbinder;
    private List<CoreUserEntity> baseUserList = new ArrayList<>();
    /**
     * Backing list of userAdapter; item click positions index this list, not baseUserList.
     */
    private List<CoreUserEntity> userList = new ArrayList<>();//查询结果后的数据列表
    private ChooseDepartmentPersonFragment.ChooseDepartmentPersonFragmentListener chooseDepartmentPersonFragmentListener;
    private RecyclerAdapter<CoreUserEntity> userAdapter;
    private String personIds;
    private boolean isSingle;

    /**
     * Optional: if no listener is set, choosePerson, removePerson and onGoBack events are dropped,
     * because each one checks for null first.
     */
    public void setChooseDepartmentPersonFragmentListener(ChooseDepartmentPersonFragment.ChooseDepartmentPersonFragmentListener chooseDepartmentPersonFragmentListener) {
        this.chooseDepartmentPersonFragmentListener = chooseDepartmentPersonFragmentListener;
    }

    /**
     * The string is stored in the fragment arguments under "jsonData", so it is kept when the
     * system recreates the fragment.
     */
    public static SearchDepartmentPersonFragment newInstance(String jsonData) {
        Bundle args = new Bundle();
        args.putString("jsonData", jsonData);
        SearchDepartmentPersonFragment fragment = new SearchDepartmentPersonFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The order matters: binding fills the views that initView uses, and initView creates
     * userAdapter. initData's callback and initListener both need that adapter.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_department_person, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        initListener();
        return view;
    }

    private void initView() {
        // isSingle keeps its default false when the host is not ChooseDepartmentPersonActivity, so
        // the list then works in multi-select mode.
        if (mActivity instanceof ChooseDepartmentPersonActivity) {
            isSingle = ((ChooseDepartmentPersonActivity) mActivity).isSingle();
        }
        userAdapter = new RecyclerAdapter<CoreUserEntity>(
                mActivity,
                userList,
                R.layout.department_person_item_layout
        ) {
            @Override
            protected void convert(ViewHolder holder, final CoreUserEntity coreUserEntity, int position) {
                if (!TextUtils.isEmpty(coreUserEntity.getLogoUrl())) {
                    holder.setImageUrl(R.id.image_person, coreUserEntity.getLogoUrl());
                } else {
                    holder.setImageResource(R.id.image_person, R.mipmap.icon_touxiang);
                }
                holder.setText(R.id.text_person_name, coreUserEntity.getName());
                ImageView view = holder.getView(R.id.iv_choose_box);
                // Drives the checkbox look from the entity flag, so flags changed elsewhere show
                // only after a notifyDataSetChanged.
                view.setSelected(coreUserEntity.isChoose());
            }
        };
        recyclerViewDepartPerson.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerViewDepartPerson.addItemDecoration(new DividerItemDecoration(
                mActivity,
                DividerItemDecoration.VERTICAL
        ));
        recyclerViewDepartPerson.setAdapter(userAdapter);

    }

    private void initData() {
        // Both callbacks call hideDialog, so the loading dialog closes whether the request
        // succeeds or fails.
        showDialog();
        String keyWord = editSearchData.getText().toString();
        Map<String, String> params = new HashMap<>();
        // Whatever text the box holds when the view is created is sent as the name filter; later
        // typing does not re-query the server.
        params.put("name", keyWord);
        HttpUtils.getInstance().Post(mActivity, params, "https://api.service.example:9443/web/api/core/user/list", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                hideDialog();
                // optString gives "" when "data" is missing, and nothing is parsed in that case.
                String coreUserList = body.optString("data");
                // Both lists are cleared before refilling, so a reload replaces the results rather
                // than appending to them.
                userList.clear();
                baseUserList.clear();
                if (!StringUtlis.isEmpty(coreUserList)) {
                    List<CoreUserEntity> coreUserEntities = JSON.parseArray(coreUserList, CoreUserEntity.class);
                    userList.addAll(coreUserEntities);
                    baseUserList.addAll(coreUserEntities);
                }
                // searchData never changes visibility, so after an empty load the list stays
                // hidden while the person types.
                if (userList.size() <= 0) {
                    recyclerViewDepartPerson.setVisibility(View.GONE);
                }
                handleUserData();
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                hideDialog();
            }
        });
    }

    /**
     * Rebuilds userList from baseUserList on every text change; the match is a case-sensitive
     * substring test. An empty keyword matches every name, for example after the box is cleared.
     */
    private void searchData() {
        userList.clear();
        String keyWord = editSearchData.getText().toString();
        for (CoreUserEntity coreUserEntity : baseUserList) {
            if (coreUserEntity.getName().contains(keyWord)) {
                userList.add(coreUserEntity);
            }
        }
        userAdapter.notifyDataSetChanged();
    }

    private void handleUserData() {
        if (mActivity instanceof ChooseDepartmentPersonActivity) {
            personIds = ((ChooseDepartmentPersonActivity) mActivity).getPersonIds();
        }
        // An empty or null selection string clears every flag in userList.
        if (TextUtils.isEmpty(personIds)) {
            for (CoreUserEntity coreUserEntity : userList) {
                coreUserEntity.setChoose(false);
            }
        } else {
            // The leading comma lets the first id match as well. With "3,17," the test string
            // becomes ",3,17,", which contains ",3," and ",17," but not ",7,".
            for (CoreUserEntity coreUserEntity : userList) {
                // personIds is the host's selection string, each id followed by a comma ("3,7,");
                // an entity is marked chosen when its whole id appears in it.
                if (("," + personIds).contains("," + coreUserEntity.getId() + ",")) {
                    coreUserEntity.setChoose(true);
                } else {
                    coreUserEntity.setChoose(false);
                }
            }
        }
        // The refresh runs on baseHandler 500 ms later, so the new flags appear only after that
        // delay.
        baseHandler.postDelayed(() -> userAdapter.notifyDataSetChanged(), 500);

    }

    private void initListener() {
        // position comes from the adapter, so it indexes the filtered userList that is shown.
        userAdapter.setOnItemClickListener((view, position) -> {
            CoreUserEntity coreUserEntity = userList.get(position);
            if (coreUserEntity.isChoose()) {
                coreUserEntity.setChoose(false);
                removePerson(coreUserEntity);
            } else {
                // Single mode clears and reports the first chosen entry in the full loaded
                // list before picking the new one.
                if (isSingle) {
                    // Scanning baseUserList instead of userList also clears an earlier choice that
                    // the current filter hides.
                    for (CoreUserEntity userEntity : baseUserList) {
                        if (userEntity.isChoose()) {
                            userEntity.setChoose(false);
                            removePerson(userEntity);
                            break;
                        }
                    }
                    choosePerson(coreUserEntity);
                    coreUserEntity.setChoose(true);
                } else {
                    // In multi mode a new choice is made only under ChooseDepartmentPersonActivity
                    // while isMax is false; otherwise the tap changes nothing. Single mode skips
                    // the isMax check.
                    if (mActivity instanceof ChooseDepartmentPersonActivity) {
                        boolean max = ((ChooseDepartmentPersonActivity) mActivity).isMax();
                        if (!max) {
                            coreUserEntity.setChoose(true);
                            choosePerson(coreUserEntity);
                        }
                    }
                }
            }


            userAdapter.notifyDataSetChanged();
        });

        editSearchData.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filters on each edit, after the text has changed.
                searchData();
            }
        });
    }

    private void choosePerson(CoreUserEntity coreUserEntity) {
        if (chooseDepartmentPersonFragmentListener != null) {
            chooseDepartmentPersonFragmentListener.choosePerson(coreUserEntity);
        }
    }

    private void removePerson(CoreUserEntity coreUserEntity) {
        if (chooseDepartmentPersonFragmentListener != null) {
            chooseDepartmentPersonFragmentListener.removePerson(coreUserEntity);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife's unbind nulls the bound views, so code that runs after this must not touch
        // them.
        unbinder.unbind();
    }

    @OnClick({R.id.base_text_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.base_text_back) {
            goBack();
        }
    }

    @Override
    public void hideInput() {
        // Any failure, such as no window token, is swallowed, so hiding the keyboard is best
        // effort.
        try {
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editSearchData.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception ignored) {

        }
    }

    public void showInput() {
        try {
            // getActivity returns null when the fragment is detached; the exception that follows
            // is caught and ignored.
            Activity activity = getActivity();
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            editSearchData.requestFocus();
        } catch (Exception ignored) {
        }
    }

    /**
     * The keyboard is hidden before the host is told to go back.
     */
    private void goBack() {
        hideInput();
        if (chooseDepartmentPersonFragmentListener != null) {
            chooseDepartmentPersonFragmentListener.onGoBack();
        }
    }
}
