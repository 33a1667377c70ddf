package com.belsarel;

//竞价成功数据
public class EcpmDataModel {
}
