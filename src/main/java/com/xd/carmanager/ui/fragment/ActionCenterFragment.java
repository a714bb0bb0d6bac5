/*
 * Shows the signed-in user's header (name, department, logo) above a vertical list of menu
 * modules, each holding a five-column grid of menu entries. The menu comes from a JSON copy kept
 * by SpUtils. initData re-reads that copy on every resume. A pull-to-refresh fetches the menu from
 * the server, stores it through SpUtils and calls initData again. Tapping an entry loads an
 * activity class from the entry's class name and starts it, passing extras taken from the entry's
 * parameter string. A scroll listener shows or hides the compact title bar.
 */
package com.xd.carmanager.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseFragment;
import com.xd.carmanager.mode.CoreMenuEntity;
import com.xd.carmanager.mode.CoreUserEntity;
import com.xd.carmanager.mode.ModulesEntity;
import com.xd.carmanager.ui.activity.SettingsActivity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.ui.view.MyScrollView;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.ImageLoader;
import com.xd.carmanager.utils.SpUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class ActionCenterFragment extends BaseFragment {
    @BindView(R.id.linear_title)
    LinearLayout linearTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.scrollView)
    MyScrollView scrollView;
    @BindView(R.id.trl_view)
    TwinklingRefreshLayout trlView;
    @BindView(R.id.image_person)
    ImageView imagePerson;
    @BindView(R.id.text_company_name)
    TextView textCompanyName;
    @BindView(R.id.text_title_name)
    TextView textTitleName;
    @BindView(R.id.text_bar)
    TextView textBar;
    @BindView(R.id.card_person)
    CardView cardPerson;
    @BindView(R.id.relative_top)
    RelativeLayout relativeTop;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    private RecyclerAdapter<ModulesEntity> actionAdapter;
    /**
     * The one list both adapters read from; initData empties and refills it in place, so
     * actionAdapter keeps pointing at the same object.
     */
    private List<ModulesEntity> mList = new ArrayList<>();

    public static ActionCenterFragment newInstance() {

        Bundle args = new Bundle();

        ActionCenterFragment fragment = new ActionCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_action_center, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initView has to run here, before onResume calls initData, because it creates
        // actionAdapter and initData calls notifyDataSetChanged on it.
        initView();
        initListener();
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the menu from the stored JSON on every resume, so a menu saved by getMenu shows
        // up without any other step.
        initData();
        try {
            CoreUserEntity loginData = SpUtils.getUser(mActivity);
            textCompanyName.setText(loginData.getName());
            textTitleName.setText(loginData.getDeptName());
            // With no logo URL the bundled person icon is set, so the image view always shows
            // something.
            if (!StringUtlis.isEmpty(loginData.getLogoUrl())) {
                ImageLoader.loadImageUrl(mActivity, loginData.getLogoUrl(), imagePerson);
            } else {
                imagePerson.setImageResource(R.mipmap.icon_person);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    private void initListener() {
        // The two thresholds give hysteresis: the bar appears only once the converted offset
        // reaches 64 while scrolling up, and hides only at 4 or less while scrolling down; a value
        // of 30 leaves it as it was.
        scrollView.setOnScrollListener((scrollY, isUp) -> {
            if (isUp) {
                if (dpToPx(scrollY) >= 64) {
                    linearTitle.setVisibility(View.VISIBLE);
                }
            } else {
                if (dpToPx(scrollY) <= 4) {
                    linearTitle.setVisibility(View.GONE);
                }
            }
        });

        trlView.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A refresh reloads only the menu; the user header is filled again only on the
                // next resume.
                getMenu();
            }
        });
    }

    private void getMenu() {
        Map<String, String> params = new HashMap<>();
        params.put("clientType", "app");
        HttpUtils.getInstance().Post(mActivity, params, "https://api.app-server.example:9443/web/api/system/user/userMenu", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // trlView can be null once the view is unbound, so a response arriving after
                // onDestroyView must not touch it; the refresh indicator is stopped before the
                // body is parsed, so parse errors still end it.
                if (trlView != null) {
                    trlView.finishRefreshing();
                }
                String json = body.optString("data");
                try {
                    JSONObject object = new JSONObject(json);
                    // The modules array sits inside the data object, which arrives as a string and
                    // is parsed twice: first with org.json, then as a list with fastjson.
                    String modules = object.optString("modules");
                    List<ModulesEntity> modulesList = JSON.parseArray(modules, ModulesEntity.class);
                    // Only a non-empty module list replaces the stored menu; an empty or missing
                    // list keeps the old one on screen.
                    if (modulesList != null && modulesList.size() > 0) {
                        SpUtils.setJsonMenu(mActivity, JSON.toJSONString(modulesList));
                        initData();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                Log.e("", "");
                // Stops the spinner on failure as well, otherwise the layout would stay in
                // refreshing state.
                if (trlView != null) {
                    trlView.finishRefreshing();
                }
            }
        });
    }

    private void initData() {
        String jsonMenu = SpUtils.getJsonMenu(mActivity);
        // An empty stored menu shows a toast and leaves mList and the adapter untouched.
        if (TextUtils.isEmpty(jsonMenu)) {
            showToast("请尝试重新登录，获取菜单");
            return;
        }
        List<ModulesEntity> coreMenuEntities = JSON.parseArray(jsonMenu, ModulesEntity.class);
        mList.clear();
        mList.addAll(coreMenuEntities);
        actionAdapter.notifyDataSetChanged();
    }

    private void appData() {
    }

    private void initView() {
        // Each module row builds a new inner adapter on every bind, from that module's own menu
        // list.
        actionAdapter = new RecyclerAdapter<ModulesEntity>(mActivity, mList, R.layout.action_center_group_item_layout) {
            @Override
            protected void convert(ViewHolder holder, ModulesEntity actionEntity, int position) {
                holder.setText(R.id.text_title, actionEntity.getModuleName());
                RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recycler_view);
                RecyclerAdapter<CoreMenuEntity> adapter = new RecyclerAdapter<CoreMenuEntity>(mActivity,
                        actionEntity.getMenus(), R.layout.action_vertical_item_layout) {
                    @Override
                    protected void convert(ViewHolder holder, CoreMenuEntity coreMenuEntity, int position) {
                        holder.setText(R.id.action_name, coreMenuEntity.getName());
                        holder.setImageUrl(R.id.action_icon, coreMenuEntity.getMenuIcon());
                    }
                };
                // Five columns per row, so a module with 7 menus shows one row of 5 and one row of
                // 2.
                recyclerView.setLayoutManager(new GridLayoutManager(mActivity,5));
                recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Looks up the tapped entry by position in the menu list of the module
                        // captured when this row was bound.
                        CoreMenuEntity coreMenuEntity = actionEntity.getMenus().get(position);
                        startToActivity(coreMenuEntity);
                    }
                });
            }
        };
        // Nested scrolling is turned off so that MyScrollView does all the scrolling and its
        // listener sees every offset.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(actionAdapter);

        //设置状态栏
        int statusBarH = QMUIDisplayHelper.getStatusBarHeight(mActivity);
        textBar.setHeight(statusBarH);
        //relativeTop height =190+状态栏
        int topH = QMUIDisplayHelper.dp2px(mActivity, 190) + statusBarH;
        // The header height and the card's top margin both add the status bar height. For example,
        // with a 72 px bar and a density of 3, the header is 570 + 72 = 642 px and the card margin
        // is 144 + 72 = 216 px.
        int paddingH = QMUIDisplayHelper.dp2px(mActivity, 48) + statusBarH;
        ViewGroup.LayoutParams layoutParams = relativeTop.getLayoutParams();
        layoutParams.height = topH;
        relativeTop.setLayoutParams(layoutParams);
        // The cast assumes cardPerson sits directly inside a RelativeLayout in the layout file.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cardPerson.getLayoutParams();
        params.setMargins(0, paddingH, 0, 0);
        cardPerson.setLayoutParams(params);

        initProgress(trlView);
    }

    /**
     * 菜单跳页面
     */
    private void startToActivity(CoreMenuEntity coreMenuEntity) {
        try {
            // An entry with no class name only shows a toast and opens nothing.
            if (TextUtils.isEmpty(coreMenuEntity.getMenuAndroidUrl())) {
                showToast("暂未开放");
                return;
            }
            // menuAndroidUrl must hold a fully qualified activity class name; an unknown name
            // throws ClassNotFoundException, which is caught, so nothing is opened.
            Class<?> activity = Class.forName(coreMenuEntity.getMenuAndroidUrl());
            Intent it = new Intent(mActivity, activity);
            String menuParam = coreMenuEntity.getMenuParam(); //跳页带入的参数
            // The parameter string is taken to carry one wrapping character at each end, and both
            // are cut off before JSON parsing; for example, [{"id":"5"}] becomes {"id":"5"}. The
            // length check makes sure something is left after the cut.
            if (!TextUtils.isEmpty(menuParam) && menuParam.length() > 2) {
                menuParam = menuParam.substring(1, menuParam.length() - 1);
                try {
                    JSONObject obj = new JSONObject(menuParam);

                    // Every key becomes a String extra, because optString turns numbers and
                    // booleans into text.
                    Iterator<String> iter = obj.keys();
                    while (iter.hasNext()) {
                        String next = iter.next();
                        String value = obj.optString(next);
                        it.putExtra(next, value);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Reached even when the parameters fail to parse, so the activity then opens with no
            // extras.
            startActivity(it);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, which is why the network callbacks check trlView for null.
        unbinder.unbind();
    }

    /**
     * Tapping the avatar opens the settings screen.
     */
    @OnClick(R.id.image_person)
    public void onViewClicked() {
        Intent intent = new Intent(mActivity,SettingsActivity.class);
        startActivity(intent);
    }
}
