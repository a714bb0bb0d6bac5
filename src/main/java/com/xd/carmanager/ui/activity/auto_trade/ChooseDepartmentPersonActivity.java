/*
 * Lets the user pick people by moving through department pages, searching and reviewing the
 * current picks, then returns those picks as JSON. The activity holds the selection list and a
 * breadcrumb list of page titles. Each page fragment it opens gets this activity as its listener
 * and calls back to add or remove a person, open a lower department, search, or step back. The
 * breadcrumb has to change together with the fragment back stack, because the go-back handlers pop
 * one back-stack entry for each title they drop.
 */
package com.xd.carmanager.ui.activity.auto_trade;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.CoreDutyEntity;
import com.xd.carmanager.mode.CoreUserEntity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.ui.fragment.ChooseDepartmentPersonFragment;
import com.xd.carmanager.ui.fragment.ChoosedDepartmentPersonFragment;
import com.xd.carmanager.ui.fragment.SearchDepartmentPersonFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseDepartmentPersonActivity extends BaseActivity implements ChooseDepartmentPersonFragment.ChooseDepartmentPersonFragmentListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private RecyclerAdapter<CoreDutyEntity> mAdapter;
    private List<CoreDutyEntity> mList = new ArrayList<>();

    /**
     * Current selection: it is seeded from the userList extra, then changed by choosePerson and
     * removePerson. The bottom bar, getPersonIds, the review page and the returned result all read
     * from it.
     */
    private List<CoreUserEntity> personList = new ArrayList<>();
    /**
     * Breadcrumb of page titles. Each page-opening method appends one, and the back handlers use
     * its size to decide how many back-stack entries to pop.
     */
    private ArrayList<String> fragmentList = new ArrayList<>();

    @BindView(R.id.text_placeholder)
    TextView textPlaceholder;

    @BindView(R.id.text_choose_person_count)
    TextView textChoosePersonCount;

    @BindView(R.id.text_action_button)
    TextView textActionButton;

    @BindView(R.id.linear_bottom)
    RelativeLayout linearBottom;
    /**
     * Selection limit. initView replaces it with the maxCount extra, and 5 is also the fallback
     * when that extra is absent.
     */
    private int personMaxCount = 5;

    @BindView(R.id.linear_search)
    LinearLayout linearSearch;


    /**
     * The search page opens right after view setup, so it becomes the first page and the first
     * breadcrumb entry.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_department_person);
        ButterKnife.bind(this);
        initView();
        searchPersonList();
    }

    private void initView() {
        // Each row shows a duty entity's name, and tapping its action area opens that entity's
        // lower-level page.
        mAdapter = new RecyclerAdapter<CoreDutyEntity>(mActivity, mList, R.layout.department_item_layout) {
            @Override
            protected void convert(ViewHolder holder, CoreDutyEntity coreDutyEntity, int position) {
                holder.setText(R.id.text_name, coreDutyEntity.getName());
                //下一级部门
                holder.getView(R.id.linear_action).setOnClickListener(v -> {
                    newPage(coreDutyEntity);
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(mAdapter);
        // Previously chosen people arrive as a JSON array string; a missing or empty extra leaves
        // the selection empty.
        String userList = getIntent().getStringExtra("userList");
        personMaxCount = getIntent().getIntExtra("maxCount", 5);
        if (!TextUtils.isEmpty(userList)) {
            List<CoreUserEntity> coreUserEntities = JSON.parseArray(userList, CoreUserEntity.class);
            personList.addAll(coreUserEntities);
        }
        // Runs after seeding so the bottom bar reflects the incoming selection before the user
        // does anything.
        updateBottomView();
    }

    /**
     * The department name is appended before the fragment is created, so the breadcrumb handed to
     * the new fragment already ends with its own title.
     */
    private void newPage(CoreDutyEntity coreDutyEntity) {
        fragmentList.add(coreDutyEntity.getName());
        String coreDutyId = coreDutyEntity.getId().toString();
        ChooseDepartmentPersonFragment chooseDepartmentPersonFragment = ChooseDepartmentPersonFragment.newInstance(coreDutyId, fragmentList);
        chooseDepartmentPersonFragment.setChooseDepartmentPersonFragmentListener(this);
        openFragmentToTask(chooseDepartmentPersonFragment, R.id.relative_view);
    }

    /**
     * Routes clicks from the four views wired in the binding class; any other id falls through and
     * does nothing.
     */
    @OnClick({R.id.base_text_back, R.id.text_action_button, R.id.text_choose_person_count, R.id.linear_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_text_back: //返回
                finish();
                break;
            case R.id.linear_search: //搜索
                searchPersonList();
                break;
            case R.id.text_action_button: //完成
                complete();
                break;
            case R.id.text_choose_person_count: //显示已选择人员列表
                lookPersonList();
                break;
        }
    }

    /**
     * Each call appends another title, so every search tap grows the breadcrumb by one.
     */
    private void searchPersonList() {
        fragmentList.add("搜索部门人员");
        SearchDepartmentPersonFragment fragment = SearchDepartmentPersonFragment.newInstance("");
        fragment.setChooseDepartmentPersonFragmentListener(this);
        openFragment(fragment, R.id.relative_view);
    }

    /**
     * Switches between the limit hint and the selected-count label, and enables confirm only when
     * at least one person is chosen. For example, with a limit of 5 and 2 picks, the button reads
     * 确认 2/5 and the label reads 已选择:2人.
     */
    private void updateBottomView() {
        if (personList.size() > 0) {
            textPlaceholder.setVisibility(View.GONE);
            textChoosePersonCount.setVisibility(View.VISIBLE);
            textActionButton.setEnabled(true);
        } else {
            textPlaceholder.setVisibility(View.VISIBLE);
            textChoosePersonCount.setVisibility(View.GONE);
            textActionButton.setEnabled(false);
        }
        textPlaceholder.setText("最多选择" + personMaxCount + "人");
        textChoosePersonCount.setText("已选择:" + personList.size() + "人");
        textActionButton.setText("确认 " + personList.size() + "/" + personMaxCount);
    }

    /**
     * Returns true once the selection has reached the limit and shows the limit message as a side
     * effect. With a limit of 3 it returns true at 3 picks and false at 2.
     */
    public boolean isMax() {
        boolean isMax = personList.size() >= personMaxCount;
        if (isMax) {
            showToast("最多选择" + personMaxCount + "人");
        }
        return isMax;
    }

    /**
     * True only when the limit is exactly 1.
     */
    public boolean isSingle() {
        return personMaxCount == 1;
    }

    /**
     * Returns the whole selection as a JSON string in the data extra with RESULT_OK. The confirm
     * button that leads here is enabled only while the selection is non-empty.
     */
    private void complete() {
        String data = JSON.toJSONString(personList);
        Intent intent = new Intent();
        intent.putExtra("data", data);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Hands the review page a JSON snapshot of the selection and opens it in a separate container.
     * Unlike newPage, it appends the title after opening.
     */
    private void lookPersonList() {
        String personListStr = JSON.toJSONString(personList);
        ChoosedDepartmentPersonFragment chooseDepartmentPersonFragment = ChoosedDepartmentPersonFragment.newInstance(personListStr);
        chooseDepartmentPersonFragment.setChooseDepartmentPersonFragmentListener(this);
        openFragmentToTask(chooseDepartmentPersonFragment, R.id.relative_view_choosed);
        fragmentList.add("人员列表");
    }

    /**
     * Puts a comma after every id, including the last: ids 7 and 9 give "7,9,", and an empty
     * selection gives an empty string.
     */
    public String getPersonIds() {
        StringBuilder personIds = new StringBuilder();
        for (CoreUserEntity coreUserEntity : personList) {
            personIds.append(coreUserEntity.getId()).append(",");
        }
        return personIds.toString();
    }

    @Override
    public void onToLowerLevel(CoreDutyEntity coreDutyEntity) {
        newPage(coreDutyEntity);
    }

    @Override
    public void choosePerson(CoreUserEntity coreUserEntity) {
        personList.add(coreUserEntity);
        updateBottomView();

    }

    /**
     * Matches by id through equals rather than by reference, and removes only the first match. The
     * bar is refreshed and the entity is posted on the default EventBus even when nothing matched.
     */
    @Override
    public void removePerson(CoreUserEntity coreUserEntity) {
        for (int i = 0; i < personList.size(); i++) {
            final CoreUserEntity userEntity = personList.get(i);
            if (userEntity.getId().equals(coreUserEntity.getId())) {
                personList.remove(i);
                break;
            }
        }
        updateBottomView();
        EventBus.getDefault().post(coreUserEntity);
    }

    /**
     * Keeps breadcrumb entries 0 through i and pops one back-stack entry for each title dropped.
     * For example, with four titles and i = 1, removeIndex is 2, two pops run, and the first two
     * titles remain.
     */
    @Override
    public void onGoBackTo(int i) {
        int removeIndex = i + 1;
        int count = fragmentList.size();
        for (int j = removeIndex; j < count; j++) {
            getSupportFragmentManager().popBackStack();
        }
        //更新路由
        List<String> newFragmentList = new ArrayList<>();
        for (int j = 0; j < removeIndex; j++) {
            newFragmentList.add(fragmentList.get(j));
        }
        fragmentList.clear();
        fragmentList.addAll(newFragmentList);
    }

    @Override
    public void onToSearch() {
        searchPersonList();
    }

    /**
     * With one title or fewer there is no earlier page left, so the activity closes. Otherwise the
     * last title and the top back-stack entry are dropped together.
     */
    @Override
    public void onGoBack() {
        if (fragmentList.size() <= 1) {
            finish();
        } else {
            fragmentList.remove(fragmentList.size() - 1);
            getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * System back closes the whole activity instead of stepping back through the pages, and this
     * method sets no result.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Clears the breadcrumb and requests one back-stack pop for each fragment currently held by
     * the manager; the loop variable serves only as a counter.
     */
    @Override
    public void onClose() {
        fragmentList.clear();
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            getSupportFragmentManager().popBackStack();
        }
    }
}
