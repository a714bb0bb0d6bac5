/*
 * Shows one level of an organisation tree for picking people. A horizontal breadcrumb shows the
 * level names, one list shows the sub-departments (duties) under the parent id passed in, and
 * another shows the users at that level with check marks. The arguments supply the parent id and
 * the breadcrumb, and one GET request fills the duty and user lists. Check marks are rebuilt from
 * the host activity's chosen-id string when that data arrives and whenever a CoreUserEntity event
 * is posted on EventBus. Navigation, search, closing and each tap that chooses or removes a user
 * are reported through the listener, which the host must set; with none set, taps only change
 * local marks.
 */
package com.xd.carmanager.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.xd.carmanager.mode.CoreDutyEntity;
import com.xd.carmanager.mode.CoreUserEntity;
import com.xd.carmanager.ui.activity.auto_trade.ChooseDepartmentPersonActivity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class ChooseDepartmentPersonFragment extends BaseFragment {
    @BindView(R.id.recycler_view_level)
    RecyclerView recyclerViewLevel;
    @BindView(R.id.recycler_view_depart_person)
    RecyclerView recyclerViewDepartPerson;
    Unbinder unbinder;
    @BindView(R.id.recycler_view_depart)
    RecyclerView recyclerViewDepart;
    private RecyclerAdapter<CoreUserEntity> userAdapter;
    private RecyclerAdapter<CoreDutyEntity> dutyAdapter;
    private RecyclerAdapter<String> levelAdapter;
    private List<CoreUserEntity> userList = new ArrayList<>();
    private List<CoreDutyEntity> dutyList = new ArrayList<>();
    private List<String> levelList = new ArrayList<>();
    /**
     * Parent id for the request, read from the arguments in initData; a missing key gives an empty
     * string.
     */
    private String id;
    private ChooseDepartmentPersonFragmentListener chooseDepartmentPersonFragmentListener;
    /**
     * Set from the host activity in initView; it stays false, meaning multi-select, when the host
     * is any other activity.
     */
    private boolean isSingle;
    /**
     * Comma-terminated id string last read from the host activity; under any other host it stays
     * null, and handleUserData then clears every mark.
     */
    private String personIds;

    /**
     * Callbacks to the host for navigation and selection; the fragment keeps no selection of its
     * own beyond each user's choose flag, so the host's personIds string is the source the marks
     * are rebuilt from.
     */
    public interface ChooseDepartmentPersonFragmentListener {
        void onToSearch();

        void onGoBack();

        void onGoBackTo(int position);

        void onToLowerLevel(CoreDutyEntity coreDutyEntity);

        void choosePerson(CoreUserEntity coreUserEntity);

        void removePerson(CoreUserEntity coreUserEntity);

        void onClose();
    }

    /**
     * Packs the parent id and the breadcrumb names into the arguments; the last breadcrumb entry
     * is drawn as the current level.
     */
    public static ChooseDepartmentPersonFragment newInstance(String id, ArrayList<String> levelList) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putStringArrayList("levelList", levelList);

        ChooseDepartmentPersonFragment fragment = new ChooseDepartmentPersonFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_choose_department_person, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so events reach the fragment only
        // while its view exists. initView must run before initData, which notifies levelAdapter,
        // and initListener needs the adapters that initView creates.
        EventBus.getDefault().register(this);
        initView();
        initData();
        initListener();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("tag", "onHiddenChanged");

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataUpdate(CoreUserEntity entity) {
        if (recyclerViewDepartPerson == null) return;
        handleUserData();
    }

    private void initView() {

        if (mActivity instanceof ChooseDepartmentPersonActivity) {
            isSingle = ((ChooseDepartmentPersonActivity) mActivity).isSingle();
        }

        levelAdapter = new RecyclerAdapter<String>(mActivity, levelList, R.layout.level_item_layout) {
            @Override
            protected void convert(ViewHolder holder, String name, int position) {
                TextView textName = holder.getView(R.id.text_name);
                ImageView iv_item = holder.getView(R.id.iv_item);
                // The last crumb is the current level, drawn in the title colour without an arrow;
                // earlier crumbs are blue with an arrow, marking them as levels to jump back to.
                if (position == levelList.size() - 1) {
                    textName.setTextColor(getResources().getColor(R.color.textTitleColor));
                    iv_item.setVisibility(View.GONE);
                } else {
                    textName.setTextColor(getResources().getColor(R.color.blue_dark));
                    iv_item.setVisibility(View.VISIBLE);
                }
                textName.setText(name);
            }
        };
        recyclerViewLevel.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        recyclerViewLevel.setAdapter(levelAdapter);

        userAdapter = new RecyclerAdapter<CoreUserEntity>(mActivity, userList, R.layout.department_person_item_layout) {
            @Override
            protected void convert(ViewHolder holder, CoreUserEntity coreUserEntity, int position) {
                // Users without a logo URL get the default avatar.
                if (!TextUtils.isEmpty(coreUserEntity.getLogoUrl())) {
                    holder.setImageUrl(R.id.image_person, coreUserEntity.getLogoUrl());
                } else {
                    holder.setImageResource(R.id.image_person, R.mipmap.icon_touxiang);
                }
                holder.setText(R.id.text_person_name, coreUserEntity.getName());
                ImageView view = holder.getView(R.id.iv_choose_box);
                // The check box's selected state mirrors the entity's choose flag, which
                // handleUserData and the item click keep up to date.
                view.setSelected(coreUserEntity.isChoose());
            }
        };
        recyclerViewDepartPerson.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerViewDepartPerson.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        recyclerViewDepartPerson.setAdapter(userAdapter);

        dutyAdapter = new RecyclerAdapter<CoreDutyEntity>(mActivity, dutyList, R.layout.department_item_layout) {
            @Override
            protected void convert(ViewHolder holder, CoreDutyEntity coreDutyEntity, int position) {
                View view = holder.getView(R.id.linear_action);

                List<CoreDutyEntity> coreDutyList = coreDutyEntity.getCoreDutyList();
                boolean noSubDuties, noUsers;
                // A duty with neither sub-duties nor users hides its drill-down control, so only
                // levels with something below them can be opened; a null list counts as empty.
                noSubDuties = coreDutyList == null || coreDutyEntity.getCoreDutyList().size() <= 0;
                noUsers = coreDutyEntity.getCoreUserList() == null || coreDutyEntity.getCoreUserList().size() <= 0;

                if (noSubDuties && noUsers) {
                    view.setVisibility(View.GONE);
                } else {
                    view.setVisibility(View.VISIBLE);
                }
                holder.setText(R.id.text_name, coreDutyEntity.getName());
                // The click handler is set again on each bind, so it always refers to the duty
                // currently shown in this row.
                view.setOnClickListener(v -> {
                    if (chooseDepartmentPersonFragmentListener != null) {
                        chooseDepartmentPersonFragmentListener.onToLowerLevel(coreDutyEntity);
                    }
                });
            }
        };
        recyclerViewDepart.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerViewDepart.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        recyclerViewDepart.setAdapter(dutyAdapter);
    }

    private void initData() {
        // The lists are cleared before filling, so a recreated view does not append to entries
        // left from an earlier view of the same fragment instance.
        id = getArguments().getString("id", "");
        ArrayList<String> levelList = getArguments().getStringArrayList("levelList");
        this.levelList.clear();
        dutyList.clear();
        userList.clear();
        this.levelList.addAll(levelList);
        levelAdapter.notifyDataSetChanged();

        getData();
    }

    private void getData() {
        // The response's data object may carry coreDutyList and coreUserList as JSON array
        // strings; optString gives an empty string for an absent one, and that list is then
        // skipped.
        HttpUtils.getInstance().GET(mActivity, "https://api.fleet.example:9443/web/api/trade/core/tradeUser/getAllDutyUser?parentId=" + id, new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // The response can arrive after the view is destroyed; the unbound RecyclerView is
                // null then, and the result is dropped.
                if (recyclerViewDepart == null) return;
                JSONObject jsonObject = body.optJSONObject("data");
                String coreUserList = jsonObject.optString("coreUserList");
                String coreDutyList = jsonObject.optString("coreDutyList");
                if (!StringUtlis.isEmpty(coreDutyList)) {
                    List<CoreDutyEntity> coreDutyEntities = JSON.parseArray(coreDutyList, CoreDutyEntity.class);
                    dutyList.addAll(coreDutyEntities);
                }
                if (!StringUtlis.isEmpty(coreUserList)) {
                    List<CoreUserEntity> coreUserEntities = JSON.parseArray(coreUserList, CoreUserEntity.class);
                    userList.addAll(coreUserEntities);
                }
                // Only the duty list is redrawn here; the user list is redrawn by handleUserData
                // after its marks are set. A list that stays empty hides its RecyclerView, and
                // nothing in this class shows it again.
                dutyAdapter.notifyDataSetChanged();
                if (dutyList.size() <= 0) {
                    recyclerViewDepart.setVisibility(View.GONE);
                }
                if (userList.size() <= 0) {
                    recyclerViewDepartPerson.setVisibility(View.GONE);
                }
                handleUserData();
            }

            @Override
            public void onError(Request request, int errorCode, Exception e) {

            }
        });
    }

    /**
     * Reads the chosen-id string from the host and sets every user's flag from it, so the marks
     * match selections the host holds even when they were made outside this fragment.
     */
    private void handleUserData() {
        if (mActivity instanceof ChooseDepartmentPersonActivity) {
            personIds = ((ChooseDepartmentPersonActivity) mActivity).getPersonIds();
        }

        if (TextUtils.isEmpty(personIds)) {
            for (CoreUserEntity coreUserEntity : userList) {
                coreUserEntity.setChoose(false);
            }
        } else {
            for (CoreUserEntity coreUserEntity : userList) {
                // A user is marked chosen when its whole id appears in the personIds string from
                // the activity, each id followed by a comma ("3,7,"). Every other user is cleared,
                // so each call rebuilds all marks from that string.
                if (("," + personIds).contains("," + coreUserEntity.getId() + ",")) {
                    coreUserEntity.setChoose(true);
                } else {
                    coreUserEntity.setChoose(false);
                }
            }
        }
        // The redraw is posted 500 ms later on baseHandler rather than run at once; the flags are
        // already set, so the delay only changes when the list shows them.
        baseHandler.postDelayed(() -> userAdapter.notifyDataSetChanged(), 500);
    }

    private void initListener() {
        // Tapping the current (last) crumb does nothing; with three crumbs, tapping crumb 0 asks
        // the host to go back to position 0.
        levelAdapter.setOnItemClickListener((view, position) -> {
            if (position == levelList.size() - 1) return;
            if (chooseDepartmentPersonFragmentListener != null) {
                chooseDepartmentPersonFragmentListener.onGoBackTo(position);
            }
        });
        userAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tap toggles the user: an already chosen user is unmarked and reported as
                // removed, in either mode.
                CoreUserEntity coreUserEntity = userList.get(position);
                if (coreUserEntity.isChoose()) {
                    coreUserEntity.setChoose(false);
                    if (chooseDepartmentPersonFragmentListener != null) {
                        chooseDepartmentPersonFragmentListener.removePerson(coreUserEntity);
                    }

                } else {
                    //判断是单选还是多选
                    if (isSingle) {
                        //单选，选择之前移除选择了的
                        for (CoreUserEntity userEntity : userList) {
                            // Each other marked user is unmarked and reported before the tapped
                            // one is chosen, so at most one mark remains; with A marked, tapping B
                            // sends removePerson(A) and then choosePerson(B).
                            if (userEntity.isChoose()) {
                                userEntity.setChoose(false);
                                if (chooseDepartmentPersonFragmentListener != null) {
                                    chooseDepartmentPersonFragmentListener.removePerson(userEntity);
                                }
                            }
                        }
                        coreUserEntity.setChoose(true);
                        if (chooseDepartmentPersonFragmentListener != null) {
                            chooseDepartmentPersonFragmentListener.choosePerson(coreUserEntity);
                        }
                    } else {
                        //多选
                        if (mActivity instanceof ChooseDepartmentPersonActivity) {
                            // A new choice is made only when the host reports it is not at its
                            // limit; under any other host activity the tap marks nothing.
                            boolean max = ((ChooseDepartmentPersonActivity) mActivity).isMax();
                            if (!max) {
                                coreUserEntity.setChoose(true);
                                if (chooseDepartmentPersonFragmentListener != null) {
                                    chooseDepartmentPersonFragmentListener.choosePerson(coreUserEntity);
                                }
                            }
                        }

                    }
                }
                // The whole list is redrawn because single mode can change several rows at once.
                userAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.base_image_back, R.id.linear_search, R.id.base_text_back})
    public void onViewClicked(View view) {
        // The back image steps up one level, the back text closes the picker, and the search area
        // asks the host to open search.
        switch (view.getId()) {
            case R.id.base_image_back:
                goBack();
                break;
            case R.id.linear_search:
                startSearch();
                break;
            case R.id.base_text_back:
                close();
                break;
        }
    }

    private void goBack() {
        if (chooseDepartmentPersonFragmentListener != null) {
            chooseDepartmentPersonFragmentListener.onGoBack();
        }
    }

    private void close() {
        if (chooseDepartmentPersonFragmentListener != null) {
            chooseDepartmentPersonFragmentListener.onClose();
        }
    }

    private void startSearch() {
        if (chooseDepartmentPersonFragmentListener != null) {
            chooseDepartmentPersonFragmentListener.onToSearch();
        }
    }

    public void setChooseDepartmentPersonFragmentListener(ChooseDepartmentPersonFragmentListener chooseDepartmentPersonFragmentListener) {
        this.chooseDepartmentPersonFragmentListener = chooseDepartmentPersonFragmentListener;
    }
}
