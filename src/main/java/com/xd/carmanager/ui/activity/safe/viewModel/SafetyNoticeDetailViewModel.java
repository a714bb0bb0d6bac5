package com.xd.carmanager.ui.activity.safe.viewModel;

import androidx.lifecycle.ViewModel;

/**
 * 安全通知--详情页面
 */
public class SafetyNoticeDetailViewModel extends ViewModel {
}
