package com.calbedor.jiujiang.zfb.shell
