package com.velrivex.collection.repo.bean.wan

/*
    "data": [
      {
        "desc": "原生控件之编辑和文本：\r\n1.单行输入框EditText\r\n2.显示文本View",
        "niceDate": "20天前",
        "title": "玩android 控件"
      },*/
data class QuestionList(
    var author: String, var desc: String, var niceDate: String, var title: String
)
