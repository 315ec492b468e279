package com.dallerex.eagleeye;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Help screen whose only control is the back button.
 */
public class HelpActivity extends AppCompatActivity {

    @BindView(R.id.imgBtn_back)
    ImageButton imgBtn_back;

    /**
     * activity_help 레이아웃 초기화 및 뷰 바인딩
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        ButterKnife.bind(this);
    }

    /**
     * 화면 설정 변경(회전 등) 시 activity를 다시 시작하는 코드
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation reopens the same intent instead of keeping this instance. A rotation must reach
        // this method for it to run.
        finish();
        startActivity(getIntent());
    }

    /**
     * 클릭 리스너 (뒤로가기 버튼 클릭 시 종료)
     */
    @OnClick({R.id.imgBtn_back})
    public void onClick(final View view) {
        // Any id other than imgBtn_back is ignored.
        switch (view.getId()) {
            case R.id.imgBtn_back: {
                this.finish();
                break;
            }

        }
    }

    /**
     * activity 종료 시 호출되는 코드
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
