package com.oblatra.addin.activities;

import androidx.appcompat.app.AppCompatActivity;

public class TadabburActivity extends AppCompatActivity {
}
