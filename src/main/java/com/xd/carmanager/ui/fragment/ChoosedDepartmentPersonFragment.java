/*
 * Lists the users already chosen, parsed from a JSON array string passed in as an argument, with a
 * delete button on each row in place of a check box. Deleting a row reports removePerson through
 * the listener type declared in ChooseDepartmentPersonFragment, then drops the row from the local
 * list. The back text calls onGoBack. The list holds its own parsed entities and is not reloaded
 * from the host after creation.
 */
package com.xd.carmanager.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
import com.xd.carmanager.mode.CoreUserEntity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.ui.fragment.ChooseDepartmentPersonFragment.ChooseDepartmentPersonFragmentListener;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.List;

public class ChoosedDepartmentPersonFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.recycler_view_depart_person)
    RecyclerView recyclerViewDepartPerson;
    private RecyclerAdapter<CoreUserEntity> userAdapter;
    /**
     * Filled once from the argument in initData; after that, deletions only shrink it.
     */
    private List<CoreUserEntity> userList = new ArrayList<>();
    private ChooseDepartmentPersonFragmentListener chooseDepartmentPersonFragmentListener;

    public void setChooseDepartmentPersonFragmentListener(ChooseDepartmentPersonFragmentListener chooseDepartmentPersonFragmentListener) {
        this.chooseDepartmentPersonFragmentListener = chooseDepartmentPersonFragmentListener;
    }

    /**
     * Expects a JSON array of user objects; empty or missing data yields an empty list.
     */
    public static ChoosedDepartmentPersonFragment newInstance(String data) {
        Bundle args = new Bundle();
        args.putString("jsonData", data);
        ChoosedDepartmentPersonFragment fragment = new ChoosedDepartmentPersonFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_choosed_department_person, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        initListener();
        return view;
    }

    private void initView() {
        userAdapter = new RecyclerAdapter<CoreUserEntity>(mActivity, userList, R.layout.department_person_item_layout) {
            @Override
            protected void convert(ViewHolder holder, CoreUserEntity coreUserEntity, int position) {
                holder.setImageUrl(R.id.image_person, coreUserEntity.getLogoUrl());
                holder.setText(R.id.text_person_name, coreUserEntity.getName());
                ImageView view = holder.getView(R.id.iv_choose_box);
                ImageView ivDelete = holder.getView(R.id.iv_delete);
                // The shared row layout's check box is hidden and its delete icon shown, which
                // turns each row into a remove control.
                view.setVisibility(View.GONE);
                ivDelete.setVisibility(View.VISIBLE);

                // The listener is told first, while the entity is still in the list. The row is
                // then removed at the position captured when it was bound, which stays current
                // because notifyDataSetChanged rebinds every row with fresh positions.
                ivDelete.setOnClickListener(v -> {
                    if (chooseDepartmentPersonFragmentListener != null) {
                        chooseDepartmentPersonFragmentListener.removePerson(coreUserEntity);
                    }
                    userList.remove(position);
                    userAdapter.notifyDataSetChanged();
                });
            }
        };
        recyclerViewDepartPerson.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerViewDepartPerson.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        recyclerViewDepartPerson.setAdapter(userAdapter);
    }

    private void initData() {
        // A missing argument gives an empty string, so parsing is skipped and the list stays
        // empty.
        String jsonData = getArguments().getString("jsonData", "");
        if (!StringUtlis.isEmpty(jsonData)) {
            List<CoreUserEntity> coreUserEntities = JSON.parseArray(jsonData, CoreUserEntity.class);
            userList.addAll(coreUserEntities);
        }
        userAdapter.notifyDataSetChanged();
    }

    private void initListener() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.base_text_back})
    public void onViewClicked(View view) {
        // Unlike the picker fragment, the back text here calls onGoBack rather than onClose.
        switch (view.getId()) {
            case R.id.base_text_back:
                goBack();
                break;
        }
    }

    private void goBack() {
        if (chooseDepartmentPersonFragmentListener != null) {
            chooseDepartmentPersonFragmentListener.onGoBack();
        }
    }
}
