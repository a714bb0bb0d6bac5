/*
 * Lets the user choose who a safety notice is published to: either by person type (mode 0) or by
 * hand-picked drivers (mode 1). initData must be called after onCreateView, because it fills the
 * two mode tags and then requests the person-type dictionary. That response in turn triggers the
 * driver query, filtered by the chosen types and the department. The adapters, click listeners and
 * commit all share chooseTypePosition and the choose flags on the list items. When an existing
 * message is passed in, the first responses restore its saved selections from comma-joined
 * strings. commit writes the mode and selections back into the entity, posts it, and finishes the
 * activity on success.
 */
package com.xd.carmanager.ui.fragment.safe;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseFragment;
import com.xd.carmanager.mode.CoreDriverEntity;
import com.xd.carmanager.mode.DictEntity;
import com.xd.carmanager.mode.ListChooseEntity;
import com.xd.carmanager.mode.NoticeDeptMessageEntity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.MapUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * 发布对象
 */
public class AddSafetyNoticePersonFragment extends BaseFragment {
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, which nulls the
     * bound view fields.
     */
    private Unbinder unbinder;
    @BindView(R.id.recyclerView_car_xz)
    RecyclerView recyclerViewCarXz;
    @BindView(R.id.recyclerView_gua_xz)
    RecyclerView recyclerViewGuaXz;

    private RecyclerAdapter<ListChooseEntity> carXzAdapter;
    private RecyclerAdapter<ListChooseEntity> personTypeAdapter;
    private RecyclerAdapter<CoreDriverEntity> driverAdapter;
    private List<ListChooseEntity> carXzList = new ArrayList<>();
    private List<ListChooseEntity> personTypeList = new ArrayList<>();
    private List<CoreDriverEntity> driverList = new ArrayList<>();
    /**
     * Index into carXzList: 0 publishes by person type, 1 publishes to chosen drivers. It decides
     * tag highlighting, whether driver rows and select-all react, and which branch commit takes.
     */
    private int chooseTypePosition = 0;

    @BindView(R.id.text_commit)
    TextView textCommit;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.image_check)
    ImageView imageCheck;

    /**
     * Set by initData; supplies deptUuid for the driver query and is the entity committed unless
     * messageEntity is present.
     */
    private NoticeDeptMessageEntity deptMessageEntity;

    /**
     * The existing message from the "data" argument, or null when the no-argument factory was
     * used; when present it seeds the initial mode and selections and replaces deptMessageEntity
     * on commit.
     */
    private NoticeDeptMessageEntity messageEntity;

    /**
     * These flags make saved selections apply only to the first response of each request; later
     * reloads keep the user's current choices instead.
     */
    private boolean isFirstLoadDriverData = true;
    private boolean isFirstLoadTypeData = true;

    public static AddSafetyNoticePersonFragment newInstance() {
        AddSafetyNoticePersonFragment fragment = new AddSafetyNoticePersonFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The entity is stored under "data", the key initView reads back.
     */
    public static AddSafetyNoticePersonFragment newInstance(NoticeDeptMessageEntity messageEntity) {
        AddSafetyNoticePersonFragment fragment = new AddSafetyNoticePersonFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", messageEntity);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_safety_notice_person, container, false);
        // Views must be bound before initView, which touches the RecyclerViews and imageCheck.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initListener();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void initView() {
        // Both factories set a Bundle, so getArguments is non-null here; the entry is simply
        // absent, giving null, for the no-argument factory.
        messageEntity = (NoticeDeptMessageEntity) getArguments().getSerializable("data");
        carXzAdapter = new RecyclerAdapter<ListChooseEntity>(mActivity, carXzList, R.layout.tag_layout) {
            @Override
            protected void convert(ViewHolder holder, ListChooseEntity entity, int position) {
                TextView text_name = holder.getView(R.id.text_name);
                text_name.setText(entity.getName());
                // Mode tags are single-choice: only the tag at chooseTypePosition is highlighted,
                // and the item's own choose flag is not read.
                if (chooseTypePosition == position) {
                    text_name.setBackground(getResources().getDrawable(R.drawable.blue_bg_line));
                    text_name.setTextColor(getResources().getColor(R.color.white));
                } else {
                    text_name.setBackground(getResources().getDrawable(R.drawable.grey_bg_line));
                    text_name.setTextColor(getResources().getColor(R.color.textTitleColor));
                }
            }
        };
        personTypeAdapter = new RecyclerAdapter<ListChooseEntity>(mActivity, personTypeList, R.layout.tag_layout) {
            @Override
            protected void convert(ViewHolder holder, ListChooseEntity entity, int position) {
                TextView text_name = holder.getView(R.id.text_name);
                text_name.setText(entity.getName());
                // Person types are multi-choice, so each tag follows its own choose flag.
                if (entity.isChoose()) {
                    text_name.setBackground(getResources().getDrawable(R.drawable.blue_bg_line));
                    text_name.setTextColor(getResources().getColor(R.color.white));
                } else {
                    text_name.setBackground(getResources().getDrawable(R.drawable.grey_bg_line));
                    text_name.setTextColor(getResources().getColor(R.color.textTitleColor));
                }
            }
        };
        driverAdapter = new RecyclerAdapter<CoreDriverEntity>(mActivity, driverList, R.layout.choose_driver_check_item_layout) {
            @Override
            protected void convert(ViewHolder holder, CoreDriverEntity coreDriverEntity, int position) {
                holder.setText(R.id.text_name, coreDriverEntity.getName());
                holder.setText(R.id.text_type, coreDriverEntity.getTypeName());
                holder.setText(R.id.text_plate_no, coreDriverEntity.getVehiclePlate());
                ImageView image_check = holder.getView(R.id.image_check);
                // The checkbox mirrors the public isChoose field, which listeners and commit
                // mutate directly.
                image_check.setSelected(coreDriverEntity.isChoose);
            }
        };
        // Nested scrolling is turned off so these lists do not take part in nested scrolling with
        // a parent view.
        recyclerViewCarXz.setNestedScrollingEnabled(false);
        recyclerViewGuaXz.setNestedScrollingEnabled(false);

        recyclerViewCarXz.setLayoutManager(new GridLayoutManager(mActivity, 3));
        recyclerViewGuaXz.setLayoutManager(new GridLayoutManager(mActivity, 3));
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));


        recyclerViewCarXz.setAdapter(carXzAdapter);
        recyclerViewGuaXz.setAdapter(personTypeAdapter);
        recyclerView.setAdapter(driverAdapter);

        // The "all" checkbox starts selected in mode 0 and unselected in mode 1, and every loaded
        // driver copies that state. For example, a saved message with type 1 starts with all
        // drivers unchecked until its saved uuids are applied.
        if (messageEntity != null) {
            chooseTypePosition = messageEntity.getNoticePublishType();
            if (chooseTypePosition == 0) {
                imageCheck.setSelected(true);
            }
        } else {
            imageCheck.setSelected(true);
        }
    }

    /**
     * Resets the two mode tags and starts the type-then-driver loading chain. The boolean given to
     * each tag has no visible effect, since highlighting follows chooseTypePosition.
     */
    public void initData(NoticeDeptMessageEntity messageEntity) {
        this.deptMessageEntity = messageEntity;
        carXzList.clear();
        carXzList.add(new ListChooseEntity("学员身份发布", true));
        carXzList.add(new ListChooseEntity("指定学员发布", false));
        carXzAdapter.notifyDataSetChanged();
        getPersonType();
    }

    /**
     * 获取人员类型
     */
    private void getPersonType() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "person_type");
        HttpUtils.getInstance().Post(mActivity, params, "https://api.server.example:9443/web/api/core/dict/list/", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                String data = body.optString("data");
                personTypeList.clear();
                List<DictEntity> entityList = JSON.parseArray(data, DictEntity.class);
                for (DictEntity dictEntity : entityList) {
                    // Every dictionary entry starts chosen, so a new notice queries drivers of all
                    // types.
                    personTypeList.add(new ListChooseEntity(dictEntity.getValue(), dictEntity.getCode(), true));
                }
                // When editing, only codes in the saved comma list stay chosen. For example, a
                // saved value of "A,C," with types A, B and C keeps A and C and clears B, because
                // split drops the trailing empty entry. An empty saved value breaks out at once
                // and leaves all types chosen.
                if (isFirstLoadTypeData && messageEntity != null) {
                    isFirstLoadTypeData = false;
                    for (ListChooseEntity listChooseEntity : personTypeList) {
                        String noticePublishValueCode = messageEntity.getNoticePublishValueCode();
                        if (StringUtlis.isEmpty(noticePublishValueCode)) {
                            break;
                        }
                        // Saved codes are one comma-joined string (see commit), so membership is
                        // tested against its comma-separated entries.
                        if (Arrays.asList(noticePublishValueCode.split(",")).contains(listChooseEntity.getCode())) {
                            listChooseEntity.setChoose(true);
                        } else {
                            listChooseEntity.setChoose(false);
                        }
                    }
                }
                personTypeAdapter.notifyDataSetChanged();
                // The driver query runs only after types arrive, so its typeList reflects the
                // current type selection.
                getPersonList();
            }

            @Override
            public void onError(Request error, int code, Exception e) {

            }
        });
    }

    /**
     * 获取人员列表
     */
    private void getPersonList() {
        // Codes of the chosen types are collected in list order; if none are chosen the array sent
        // as typeList is empty.
        List<String> list = new ArrayList<>();
        for (ListChooseEntity listChooseEntity : personTypeList) {
            if (listChooseEntity.isChoose()) {
                list.add(listChooseEntity.getCode());
            }
        }

        Object[] objects = list.toArray();

        Map<String, Object> params = new HashMap<>();
        params.put("binding", 1);
        params.put("deptUuid", deptMessageEntity.getDeptUuid());
        params.put("typeList", objects);
        HttpUtils.getInstance().PostObjectMap(mActivity, params, "https://api.server.example:9443/web/api/core/driver/list", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // The response can arrive after the view is destroyed, when unbind has nulled
                // imageCheck and the adapters no longer have a screen.
                if (getView() == null) {
                    return;
                }
                driverList.clear();
                driverList.addAll(JSON.parseArray(body.optString("data"), CoreDriverEntity.class));
                // By default each driver takes the "all" checkbox state: checked in mode 0, and in
                // mode 1 whatever select-all last set.
                for (CoreDriverEntity coreDriverEntity : driverList) {
                    coreDriverEntity.isChoose = imageCheck.isSelected();
                }
                // On the first load while editing, saved uuids override that default. For example,
                // "u1,u3," checks u1 and u3 and unchecks the rest.
                if (isFirstLoadDriverData && messageEntity != null) {
                    isFirstLoadDriverData = false;
                    for (CoreDriverEntity coreDriverEntity : driverList) {
                        String noticePublishDriverValue = messageEntity.getNoticePublishDriverValue();
                        if (StringUtlis.isEmpty(noticePublishDriverValue)) {
                            break;
                        }
                        if (Arrays.asList(noticePublishDriverValue.split(",")).contains(coreDriverEntity.getUuid())) {
                            coreDriverEntity.isChoose = true;
                        } else {
                            coreDriverEntity.isChoose = false;
                        }
                    }
                }
                driverAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Request error, int code, Exception e) {

            }
        });
    }

    private void initListener() {
        // Switching mode resets every driver: checked when entering mode 0, unchecked when
        // entering mode 1. Tapping the already-active tag only re-renders.
        carXzAdapter.setOnItemClickListener((view, position) -> {
            if (chooseTypePosition != position) {
                if (position == 0) {
                    imageCheck.setSelected(true);
                } else {
                    imageCheck.setSelected(false);
                }
                for (CoreDriverEntity coreDriverEntity : driverList) {
                    coreDriverEntity.isChoose = imageCheck.isSelected();
                }
                driverAdapter.notifyDataSetChanged();
            }
            chooseTypePosition = position;
            carXzAdapter.notifyDataSetChanged();
        });

        // Toggling a type re-queries drivers. Because the first-load flag is already cleared, the
        // new list takes the checkbox state rather than saved uuids.
        personTypeAdapter.setOnItemClickListener((view, position) -> {
            ListChooseEntity entity = personTypeList.get(position);
            entity.setChoose(!entity.isChoose());
            personTypeAdapter.notifyDataSetChanged();
            getPersonList();
        });

        // Individual driver toggling works only in mode 1; in mode 0 the driver checks stay as
        // set.
        driverAdapter.setOnItemClickListener((view, position) -> {
            if (chooseTypePosition == 1) {
                CoreDriverEntity coreDriverEntity = driverList.get(position);
                coreDriverEntity.isChoose = !coreDriverEntity.isChoose;
                driverAdapter.notifyDataSetChanged();
            }

        });
    }

    @OnClick({R.id.relative_check_all, R.id.text_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relative_check_all:
                selectorAll();
                break;
            case R.id.text_commit:
                commit();
                break;
        }
    }

    /**
     * 全选或者全不选
     */
    private void selectorAll() {
        // Select-all is active only in mode 1; it flips the checkbox and copies the new state to
        // every driver.
        if (chooseTypePosition == 1) {
            imageCheck.setSelected(!imageCheck.isSelected());
            boolean selected = imageCheck.isSelected();
            for (CoreDriverEntity coreDriverEntity : driverList) {
                coreDriverEntity.isChoose = selected;
            }
            driverAdapter.notifyDataSetChanged();
        }
    }

    private void commit() {
        // When editing, the existing message is updated in place so its other fields go to the
        // server unchanged.
        if (messageEntity != null) {
            deptMessageEntity = messageEntity;
        }
        deptMessageEntity.setNoticePublishType(chooseTypePosition);
        // Mode 0 writes names and codes with a trailing comma, for example chosen A and C give
        // "A,C,". If the type list is empty the previous values are kept, and the driver value is
        // left untouched in this branch.
        if (chooseTypePosition == 0) {
            StringBuilder valueNameBuilder = new StringBuilder();
            StringBuilder valueCodeBuilder = new StringBuilder();
            for (ListChooseEntity listChooseEntity : personTypeList) {
                if (listChooseEntity.isChoose()) {
                    valueNameBuilder.append(listChooseEntity.getName()).append(",");
                    valueCodeBuilder.append(listChooseEntity.getCode()).append(",");
                }
            }
            if (!personTypeList.isEmpty()) {
                deptMessageEntity.setNoticePublishValueCode(valueCodeBuilder.toString());
                deptMessageEntity.setNoticePublishValueName(valueNameBuilder.toString());
            }
        } else {
            // Mode 1 writes the checked drivers' uuids, comma-terminated, or an empty string if
            // none are checked; the type fields are left as they were.
            StringBuilder builder = new StringBuilder();
            for (CoreDriverEntity coreDriverEntity : driverList) {
                if (coreDriverEntity.isChoose) {
                    builder.append(coreDriverEntity.getUuid()).append(",");
                }
            }
            deptMessageEntity.setNoticePublishDriverValue(builder.toString());
        }
        // The entity is flattened to a map and sent through the upload call with no file.
        Map<String, Object> params = MapUtils.convertBean(deptMessageEntity);

        // The progress dialog is hidden in both callbacks.
        showDialog();
        HttpUtils.getInstance().upLoadFileObjMap(mActivity, params, "https://api.server.example:9443/web/api/notice/dept/message/saveOrUpdateNoticeDeptMessage", null, new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                hideDialog();
                showToast("提交成功");
                // Success closes the whole host activity; on error the screen stays open with no
                // message shown.
                mActivity.finish();
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                hideDialog();
            }
        });
    }
}
