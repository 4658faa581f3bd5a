/*
 * Runs the search screen: a keyword entered with the search button, the keyboard's Done action or
 * a tap in the history list is sent to SearchPresenter as two requests, type 1 and type 2. Each
 * response callback stores its bean and bumps qurestCount, and only when both have arrived does
 * initTab build the two result fragments, which then page through results themselves using the
 * keyword in their arguments. Typed keywords also go to the front of a history list of at most
 * MAX_ITEMS entries, mirrored as a JSON array in SharedPreferences so loadSavedData can restore it
 * on the next launch.
 */
package com.ml.quyuan.search;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.ml.quyuan.R;
import com.ml.quyuan.base.BaseActivity;
import com.ml.quyuan.base.morefunction.viewpage.MyPagerAdapter;
import com.ml.quyuan.base.utils.GridItemDecoration;
import com.ml.quyuan.base.utils.ScreenUtils;
import com.ml.quyuan.databinding.ActivitySearchBinding;
import com.ml.quyuan.search.adapter.SearchHistoryListAdapter;
import com.ml.quyuan.search.bean.SearchChatAndAgentBean;
import com.ml.quyuan.search.presenter.SearchPresenter;
import com.ml.quyuan.search.viewmodel.ISearchView;
import com.ml.quyuan.utils.ActivityCollector;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/** 搜索 */
public class SearchActivity extends BaseActivity<ActivitySearchBinding, SearchPresenter>
    implements ISearchView, SearchHistoryListAdapter.OnActionListener {

  /**
   * Upper bound on kept history entries, enforced both when a keyword is inserted and when the
   * list is written out.
   */
  private static final int MAX_ITEMS = 10;
  private SearchHistoryListAdapter searchHistoryListAdapter;
  /**
   * Backing list shared by reference with searchHistoryListAdapter, so every change here must be
   * followed by a notify call on the adapter; index 0 is the most recent keyword.
   */
  private ArrayList<String> historyList = new ArrayList<>();
  private List<Fragment> mFragmentList;
  private List<String> mTitleList;
  SearchChatAndAgentBean searchAgentBean;
  SearchChatAndAgentBean searchChatBean;
  /**
   * Counts search responses since the last search started; reset to 0 before the two requests go
   * out so initTab runs once both callbacks have landed and the count reaches 2.
   */
  int qurestCount = 0;
  String keyword = "";

  @Override
  public int getLayoutId() {
    return R.layout.activity_search;
  }

  @Override
  protected SearchPresenter createPresenter() {
    return new SearchPresenter();
  }

  @Override
  public void initView() {
    initImmersionBar(R.color.main, false);
    ActivityCollector.addActivity(this);
    mViewBinding.etSearch.requestFocus();
    KeyboardUtils.showSoftInput();
    mViewBinding.ivBack.setOnClickListener(
        view -> {
          finish();
        });
    // 加载保存的数据
    loadSavedData();
    if (!historyList.isEmpty()) {
      mViewBinding.tvClearHistory.setVisibility(View.VISIBLE);
    } else {
      mViewBinding.tvClearHistory.setVisibility(View.GONE);
    }
    mViewBinding.etSearch.setFilters(new InputFilter[] {new InputFilter.LengthFilter(20)});
    mViewBinding.etSearch.addTextChangedListener(
        new TextWatcher() {

          @Override
          public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

          @Override
          public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

          @Override
          public void afterTextChanged(Editable editable) {
            if (editable.toString().length() > 0) {
              mViewBinding.rlDeletePhone.setVisibility(View.VISIBLE);
            } else {
              mViewBinding.rlDeletePhone.setVisibility(View.GONE);
            }
          }
        });
    mViewBinding.rlDeletePhone.setOnClickListener(
        view -> {
          mViewBinding.etSearch.setText("");
          mViewBinding.llSearchHistory.setVisibility(View.VISIBLE);
          mViewBinding.llResultLayout.setVisibility(View.GONE);
        });
    mViewBinding.tvSearch.setOnClickListener(
        view -> {
          // An empty box does nothing; otherwise the keyword is kept for initTab, the keyboard
          // hidden, the results panel shown and both requests sent after resetting qurestCount.
          String searchText = mViewBinding.etSearch.getText().toString();
          if (!TextUtils.isEmpty(searchText)) {
            this.keyword = searchText;
            KeyboardUtils.hideSoftInput(SearchActivity.this);
            mViewBinding.llSearchHistory.setVisibility(View.GONE);
            mViewBinding.llResultLayout.setVisibility(View.VISIBLE);
            qurestCount = 0;
            mPresenter.searchAgentList(1, 1, searchText);
            mPresenter.searchChatList(1, 2, searchText);
            // Only new keywords enter history, so repeating a search does not move it to the
            // front. Example with 10 entries: inserting at 0 makes 11, so the entry at index 10,
            // the oldest, is removed and its row removal notified.
            if (!TextUtils.isEmpty(searchText) && !historyList.contains(searchText)) {
              historyList.add(0, searchText);
              searchHistoryListAdapter.notifyItemInserted(0);
              if (historyList.size() > MAX_ITEMS) {
                int itemTogRemoveIndex = historyList.size() - 1;
                historyList.remove(itemTogRemoveIndex);
                searchHistoryListAdapter.notifyItemRemoved(itemTogRemoveIndex);
              }
              mViewBinding.rvSearchHistory.smoothScrollToPosition(0);
              savetHistoryList();
            }
            if (!historyList.isEmpty()) {
              mViewBinding.tvClearHistory.setVisibility(View.VISIBLE);
            } else {
              mViewBinding.tvClearHistory.setVisibility(View.GONE);
            }
          }
        });
    // 设置编辑框的搜索监听
    mViewBinding.etSearch.setOnEditorActionListener(
        new TextView.OnEditorActionListener() {
          @Override
          public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Same flow as the search button, started by the keyboard's Done action; returning
            // true consumes that action, while any other action returns false and gets default
            // handling.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
              // 执行搜索
              String searchText = mViewBinding.etSearch.getText().toString();
              if (!TextUtils.isEmpty(searchText)) {
                keyword = searchText;
                KeyboardUtils.hideSoftInput(SearchActivity.this);
                mViewBinding.llSearchHistory.setVisibility(View.GONE);
                mViewBinding.llResultLayout.setVisibility(View.VISIBLE);
                qurestCount = 0;

                mPresenter.searchAgentList(1, 1, searchText);
                mPresenter.searchChatList(1, 2, searchText);
                if (!TextUtils.isEmpty(searchText) && !historyList.contains(searchText)) {
                  historyList.add(0, searchText);
                  searchHistoryListAdapter.notifyItemInserted(0);
                  if (historyList.size() > MAX_ITEMS) {
                    int itemTogRemoveIndex = historyList.size() - 1;
                    historyList.remove(itemTogRemoveIndex);
                    searchHistoryListAdapter.notifyItemRemoved(itemTogRemoveIndex);
                  }
                  mViewBinding.rvSearchHistory.smoothScrollToPosition(0);
                  savetHistoryList();
                }

                if (!historyList.isEmpty()) {
                  mViewBinding.tvClearHistory.setVisibility(View.VISIBLE);
                } else {
                  mViewBinding.tvClearHistory.setVisibility(View.GONE);
                }
              }
              return true;
            }
            return false;
          }
        });
    mViewBinding.tvClearHistory.setOnClickListener(
        view -> {
          if (!historyList.isEmpty()) {
            historyList.clear();
            searchHistoryListAdapter.notifyDataSetChanged();
            savetHistoryList();
            mViewBinding.tvClearHistory.setVisibility(View.GONE);
          }
        });
    GridItemDecoration gridItemDecoration =
        new GridItemDecoration.Builder(SearchActivity.this)
            .setColor(getResources().getColor(R.color.transparent))
            .setHorizontalSpan(ScreenUtils.dip2px(this, 0))
            .setVerticalSpan(ScreenUtils.dip2px(this, 0))
            .setShowLastLine(false)
            .build();
    GridLayoutManager layoutManagerService = new GridLayoutManager(SearchActivity.this, 1);
    layoutManagerService.setOrientation(LinearLayoutManager.VERTICAL);
    mViewBinding.rvSearchHistory.setLayoutManager(layoutManagerService);
    mViewBinding.rvSearchHistory.addItemDecoration(gridItemDecoration);
    searchHistoryListAdapter = new SearchHistoryListAdapter();
    // Assigned after the click handlers above are registered; those handlers only run later on
    // user input, by which time the adapter exists and holds this same historyList.
    searchHistoryListAdapter.setDataList(historyList);
    searchHistoryListAdapter.setOnActionListener(this);
    mViewBinding.rvSearchHistory.setAdapter(searchHistoryListAdapter);
  }

  /**
   * Removes the first entry equal to searchKey by value rather than by position, redraws the whole
   * list and persists the result.
   */
  @Override
  public void onDelete(String searchKey, int position) {
    historyList.remove(searchKey);
    searchHistoryListAdapter.setDataList(historyList);
    searchHistoryListAdapter.notifyDataSetChanged();
    savetHistoryList();
    if (!historyList.isEmpty()) {
      mViewBinding.tvClearHistory.setVisibility(View.VISIBLE);
    } else {
      mViewBinding.tvClearHistory.setVisibility(View.GONE);
    }
  }

  /**
   * Re-runs a search for a keyword picked from history: fills the box, resets qurestCount and
   * sends both requests, leaving history order unchanged.
   */
  @Override
  public void searchContent(String content) {
    keyword = content;
    mViewBinding.etSearch.setText(keyword);
    KeyboardUtils.hideSoftInput(SearchActivity.this);
    mViewBinding.llSearchHistory.setVisibility(View.GONE);
    mViewBinding.llResultLayout.setVisibility(View.VISIBLE);
    qurestCount = 0;
    mPresenter.searchAgentList(1, 1, content);
    mPresenter.searchChatList(1, 2, content);
  }

  /** 获取存留数据 */
  private void loadSavedData() {
    SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
    String jsonHistoryList = sharedPreferences.getString("data", "[]"); // 默认为空数组
    try {
      JSONArray jsonArray = new JSONArray(jsonHistoryList);
      historyList.clear();
      // Walks the stored array from last to first and inserts each new item at index 0, so stored
      // order is kept and a repeated item keeps its later position. Example: [a, b, a] gives [a],
      // then [b, a], then the leading a is skipped, leaving [b, a].
      for (int i = jsonArray.length() - 1; i >= 0; i--) {
        String item = jsonArray.getString(i);
        if (!historyList.contains(item)) {
          historyList.add(0, item);
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /** 保存数据 */
  private void savetHistoryList() {
    // Takes at most MAX_ITEMS entries from the front, converts them to a JSON array and writes it
    // under "data" in "MyPrefs", the key loadSavedData reads; apply() writes in the background.
    List<String> limitedList = historyList.subList(0, Math.min(historyList.size(), MAX_ITEMS));
    // 将项目列表转换为JSONArray
    JSONArray jsonArray = new JSONArray(limitedList);
    SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
    sharedPreferences.edit().putString("data", jsonArray.toString()).apply();
  }

  /**
   * Whichever of the two responses comes second triggers initTab, so the arrival order of the
   * agent and chat results does not matter.
   */
  @Override
  public void searchAgentList(SearchChatAndAgentBean searchAgentBean) {
    qurestCount = qurestCount + 1;
    this.searchAgentBean = searchAgentBean;
    if (qurestCount == 2) {
      initTab();
    }
  }

  @Override
  public void searchChatList(SearchChatAndAgentBean searchChatBean) {
    qurestCount = qurestCount + 1;
    this.searchChatBean = searchChatBean;
    if (qurestCount == 2) {
      initTab();
    }
  }

  @Override
  public void searchAgentAndChatList(SearchChatAndAgentBean searchChatAndAgentBean) {}

  @Override
  public void clickAgent(Object object) {}

  /**
   * Rebuilds tabs and pager on each search: two fresh fragments each receive keyword in a Bundle
   * and load their own first page. The bean totals only pick the opening page: agent tab if its
   * total is above 0, else the chat tab if its total is above 0, else the agent tab. Example:
   * agent total 0 and chat total 3 open page 1.
   */
  private void initTab() {
    mFragmentList = new ArrayList<>();
    mTitleList = new ArrayList<>();
    mTitleList.clear();
    mFragmentList.clear();
    mViewBinding.xTablayout.removeAllTabs();
    Bundle bundleAgent = new Bundle();
    bundleAgent.putString("keyword", keyword);
    SearchAgentFragment searchAgentFragment = new SearchAgentFragment();
    searchAgentFragment.setArguments(bundleAgent);
    Bundle bundleChat = new Bundle();
    bundleChat.putString("keyword", keyword);
    SearchChatListFragment searchChatListFragment = new SearchChatListFragment();
    searchChatListFragment.setArguments(bundleChat);
    // Titles and fragments are added in matching order, so index 0 is the agent list and index 1
    // the chat list, which the page choice below relies on.
    mTitleList.add("智能体");
    mTitleList.add("新对话");
    mFragmentList.add(searchAgentFragment);
    mFragmentList.add(searchChatListFragment);
    for (int i = 0; i < mTitleList.size(); i++) {
      // 给tab添加文字
      mViewBinding.xTablayout.addTab(mViewBinding.xTablayout.newTab().setText(mTitleList.get(i)));
    }
    mViewBinding.advViewpager.setAdapter(
        new MyPagerAdapter(getSupportFragmentManager(), mFragmentList, mTitleList));
    mViewBinding.xTablayout.setupWithViewPager(mViewBinding.advViewpager);

    if (searchAgentBean.getTotal() > 0) {
      mViewBinding.advViewpager.setCurrentItem(0);
    } else if (searchChatBean.getTotal() > 0) {
      mViewBinding.advViewpager.setCurrentItem(1);
    } else {
      mViewBinding.advViewpager.setCurrentItem(0);
    }
  }
}
