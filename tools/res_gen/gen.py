import os, re, json, collections, zlib, struct, hashlib, shutil
R=os.environ['RES_ROOT']; RES=R+'/src/main/res'; JAVA=R+'/src/main/java'
refs=json.load(open(os.environ['RES_WORK']+'/refs.json')); pins=json.load(open(os.environ['RES_WORK']+'/pins.json'))
binds=json.load(open(os.environ['RES_WORK']+'/bind.json')); code=json.load(open(os.environ['RES_WORK']+'/code.json'))
lib={k:set(v) for k,v in json.load(open(os.environ['RES_WORK']+'/lib.json')).items()}
for d in ['layout','values','drawable','mipmap','anim','animator','raw','xml']:
    os.makedirs(os.path.join(RES,d),exist_ok=True)   # files others added stay; stale generated ones are not removed
def esc(s): return s.replace('&','&amp;').replace('<','&lt;').replace("'","\\'").replace('"','\\"')
KEEP=set(l.strip() for l in open(os.path.join(os.path.dirname(os.path.abspath(__file__)),'keep.txt')) if l.strip() and not l.startswith('#'))
def W(path,text):
    full=os.path.join(RES,path)
    if path in KEEP: return
    if path.startswith('layout/') and os.path.exists(full) and '<!--' in open(full,encoding='utf-8').read(): return
    with open(full,'w',encoding='utf-8') as f: f.write(text)
HEAD='<?xml version="1.0" encoding="utf-8"?>\n'
A='xmlns:android="http://schemas.android.com/apk/res/android"'
APP='xmlns:app="http://schemas.android.com/apk/res-auto"'
# ---------- view types ----------
ANDROID_SHORT={'View','ViewStub','SurfaceView','TextureView','WebView'}
def xmlname(fq):
    if not fq: return 'View'
    for p in ('android.widget.','android.view.','android.webkit.'):
        if fq.startswith(p) and fq.count('.')==2: return fq[len(p):]
    return fq
ABSTRACT={'ViewGroup':'FrameLayout','android.view.ViewGroup':'FrameLayout','CompoundButton':'CheckBox','android.widget.CompoundButton':'CheckBox',
 'AbsListView':'ListView','AdapterView':'ListView','AbsSeekBar':'SeekBar','AbsoluteLayout':'FrameLayout'}
SINGLE_CHILD={'ScrollView','HorizontalScrollView','androidx.core.widget.NestedScrollView','com.scwang.smart.refresh.layout.SmartRefreshLayout','androidx.swiperefreshlayout.widget.SwipeRefreshLayout','androidx.cardview.widget.CardView'}
HELPERS=('Guideline','Group','Barrier','Flow','Layer','Placeholder')
def is_helper(t): return t.split('.')[-1] in HELPERS and 'constraintlayout' in t
def guess(name):
    n=name.lower()
    rules=[(('refresh',),'com.scwang.smart.refresh.layout.SmartRefreshLayout'),(('recycler','rv_','rv'),'androidx.recyclerview.widget.RecyclerView'),
      (('tv','text','title','btn','name','desc','hint','time','count','num'),'TextView'),(('iv','img','image','icon','avatar','pic','cover','logo'),'ImageView'),
      (('et_','edit','edt','input'),'EditText'),(('ll','linear'),'LinearLayout'),(('rl','relative'),'RelativeLayout'),(('fl','frame','container'),'FrameLayout'),
      (('cl','constraint','cons'),'androidx.constraintlayout.widget.ConstraintLayout'),(('cb','check'),'CheckBox'),(('pb','progress'),'ProgressBar'),
      (('web',),'WebView'),(('lottie','lav'),'com.airbnb.lottie.LottieAnimationView'),(('vp','viewpager','view_pager'),'androidx.viewpager.widget.ViewPager'),
      (('scroll','sv'),'ScrollView')]
    for pres,t in rules:
        for p in pres:
            if n.startswith(p) or ('_'+p) in n: return t
    return 'View'
# global votes for id types
votes=collections.defaultdict(collections.Counter)
for b in binds.values():
    for vid,ty,inc in b['views']:
        if vid and not inc: votes[vid][ty]+=3
for p,d in code.items():
    for n,tys in d['ids'].items():
        for t in tys:
            if t and not t.endswith('?'): votes[n][t]+=1
def best_type(n, local=None):
    if local:
        c=collections.Counter(t for t in local if t)
        real=[t for t in c if not t.endswith('?')]
        if real:
            return max(real,key=lambda t:(c[t],len(t)))
    if votes[n]:
        return max(votes[n],key=lambda t:(votes[n][t],len(t)))
    if local:
        for t in local:
            if t: return t.rstrip('?')
    return guess(n)
def fqtype(t,imports=None):
    t=t.rstrip('?'); t=ABSTRACT.get(t,t)
    if '.' in t: return t
    if imports and t in imports: return imports[t]
    SIMPLE={'RecyclerView':'androidx.recyclerview.widget.RecyclerView','ConstraintLayout':'androidx.constraintlayout.widget.ConstraintLayout',
      'SmartRefreshLayout':'com.scwang.smart.refresh.layout.SmartRefreshLayout','ViewPager':'androidx.viewpager.widget.ViewPager','ViewPager2':'androidx.viewpager2.widget.ViewPager2',
      'AppCompatTextView':'androidx.appcompat.widget.AppCompatTextView','AppCompatImageView':'androidx.appcompat.widget.AppCompatImageView','LottieAnimationView':'com.airbnb.lottie.LottieAnimationView',
      'NestedScrollView':'androidx.core.widget.NestedScrollView','CardView':'androidx.cardview.widget.CardView','Guideline':'androidx.constraintlayout.widget.Guideline'}
    return SIMPLE.get(t,t)
# ---------- layouts ----------
layouts={}   # name -> dict(root, merge, views:[(id,type,include_layout)])
bind_by_cls={}
for p,b in binds.items(): bind_by_cls[(b['pkg'],b['cls'])]=b; bind_by_cls.setdefault(b['cls'],b)
def child_layout(b,clsname):
    c=bind_by_cls.get((b['pkg'],clsname)) or bind_by_cls.get(clsname)
    if not c and clsname in b['imports']:
        fq=b['imports'][clsname]; c=bind_by_cls.get((fq.rsplit('.',1)[0],clsname))
    return c['layout'] if c else None
for p,b in sorted(binds.items()):
    L=layouts.setdefault(b['layout'],dict(root=None,merge=False,views={}))
    root=b['root'] or 'FrameLayout'
    if L['root'] is None or (L['root'] in ('android.widget.ImageView',) and root!=L['root']): L['root']=root
    L['merge']=L['merge'] or b['merge']
    for vid,ty,inc in b['views']:
        if inc:
            cl=child_layout(b,inc)
            if cl: L['views'][vid]=('include',cl); continue
        old=L['views'].get(vid)
        if old is None or (old[0]!='include' and len(ty)>len(old[0]) and ty!='android.view.View'): L['views'][vid]=(ty,None) if not old or old[0]!='include' else old
bound_layouts=set(layouts)
# layouts of code without binding
lay_files=collections.defaultdict(list)
for p,d in code.items():
    for l in d['layouts']+d['kae']: lay_files[l].append(p)
all_layouts=set(refs['layout'])|set(l for d in code.values() for l in d['kae'])
known_ids=set(pins['id'])|set(refs['id'])|set(votes)
BASE=set('context activity view resources intent window arguments presenter lifecycle supportFragmentManager childFragmentManager fragmentManager parentFragment layoutInflater application mContext mActivity savedInstanceState it'.split())
IDLIKE=r'^(tv|iv|rv|rsb|sb|et|ll|rl|fl|cl|btn|img|vp|cb|rb|pb|sv|lv|gv|cons|constraint|recycler|smart|refresh|magic|tab|linear|relative|frame|lottie|edit|text|image|view)[A-Z0-9]'
def kae_hint(after,imps):
    a=after.lstrip('?!. ')
    def imp(x,default): return imps.get(x,default)
    if re.match(r'(text\b|setText|setTextColor|hint\b|setHint|textSize|setTextSize)',a): return 'TextView'
    if re.match(r'(setImage|imageTintList)',a): return 'ImageView'
    if re.match(r'(adapter\b|layoutManager|setAdapter|addItemDecoration|scrollToPosition|smoothScrollToPosition|addOnScrollListener)',a): return 'androidx.recyclerview.widget.RecyclerView'
    if re.match(r'(currentItem|setCurrentItem|offscreenPageLimit|addOnPageChangeListener)',a): return imp('ViewPager2',imp('ViewPager','androidx.viewpager.widget.ViewPager'))
    if re.match(r'(setOnRangeChangedListener|setProgress\(|setRange)',a) and 'RangeSeekBar' in imps: return imps['RangeSeekBar']
    if re.match(r'(finishRefresh|finishLoadMore|setEnableLoadMore|setEnableRefresh|setOnRefreshListener|setOnLoadMoreListener|autoRefresh|setNoMoreData)',a): return 'com.scwang.smart.refresh.layout.SmartRefreshLayout'
    if re.match(r'(isChecked|setChecked|setOnCheckedChangeListener)',a): return 'CheckBox'
    if re.match(r'(progress\b|max\b|setOnSeekBarChangeListener)',a): return 'SeekBar'
    if re.match(r'(settings\b|loadUrl|webViewClient)',a): return 'WebView'
    return None
JKW=set('abstract assert boolean break byte case catch char class const continue default do double else enum extends final finally float for goto if implements import instanceof int interface long native new package private protected public return short static strictfp super switch synchronized this throw throws transient try void volatile while true false null var record yield'.split())
KW=set('val var fun if else when for while return this super null true false it is as in object class override private public protected internal import package try catch finally throw break continue do typealias interface by get set init lateinit'.split())
rootcast={}
for p in code:
    t=open(os.path.join(R,p),encoding='utf-8',errors='replace').read()
    imps=code[p]['imports']
    for m in re.finditer(r'\(\s*([A-Z][\w.]*)\s*\)\s*[\w.()]*?inflate\(\s*[^;]*?R\.layout\.(\w+)',t):
        if m.group(1) not in ('View','ViewGroup') and not m.group(1).endswith('Binding'): rootcast[m.group(2)]=imps.get(m.group(1),m.group(1))
    for m in re.finditer(r'inflate\(\s*[^;\n]*?R\.layout\.(\w+)[^;\n]*?\)\s*as\??\s+([A-Z][\w.]*)',t):
        if m.group(2) not in ('View','ViewGroup') and not m.group(2).endswith('Binding'): rootcast[m.group(1)]=imps.get(m.group(2),m.group(2))
NOT_GROUP={'TextView','ImageView','EditText','Button','ImageButton','CheckBox','ProgressBar','SeekBar','WebView','View','Space',
  'androidx.appcompat.widget.AppCompatTextView','androidx.appcompat.widget.AppCompatImageView','com.airbnb.lottie.LottieAnimationView','androidx.recyclerview.widget.RecyclerView'}
for l in sorted(all_layouts-bound_layouts):
    files=lay_files.get(l,[])
    ids=collections.defaultdict(list); imps={}
    for p in files:
        d=code[p]
        excl=set()
        for bc in d['bindings']:
            c=bind_by_cls.get(bc)
            if c: excl|=set(v[0] for v in c['views'])
        others=[x for x in d['layouts'] if x not in bound_layouts]
        for n,tys in d['ids'].items():
            if n in excl: continue
            ids[n]+=tys
        if l in d['kae']:
            t=open(os.path.join(R,p),encoding='utf-8').read()
            t2=re.sub(r'"(?:\\.|[^"\\])*"','""',re.sub(r'//[^\n]*','',re.sub(r'/\*.*?\*/','',t,flags=re.S)))
            declared=set(re.findall(r'\b(?:val|var|fun|class|object)\s+(\w+)',t2))|set(re.findall(r'(\w+)\s*:\s*[A-Z]',t2))|set(re.findall(r'(\w+)\s*->',t2))
            for m in re.finditer(r'(?<![\w.$@:])([a-z_][A-Za-z0-9_]*)\b(?!\s*[(=:]|\s*->)',t2):
                n=m.group(1)
                if n in KW or n in declared or n in d['imports'] or n in BASE or not n[0].isalpha() or n in JKW: continue
                if n in known_ids or '_' in n or re.match(IDLIKE,n):
                    after=t2[m.end():m.end()+40]
                    ids[n].append(kae_hint(after,d['imports']))
        imps.update(d['imports'])
    views={}
    for n,tys in ids.items():
        views[n]=(fqtype(best_type(n,tys),imps),None)
    root=fqtype(rootcast.get(l,'LinearLayout'))
    if xmlname(root) in NOT_GROUP: views={}
    layouts[l]=dict(root=root,merge=False,views=views)
# ---------- layouts and ids of the data-binding classes the code names but no file declares ----------
missb=[l.strip() for l in open(os.environ['RES_WORK']+'/missbind.txt') if l.strip() and not l.strip().endswith(('.DataBinding','.ViewDataBinding'))]
missimple={c.rsplit('.',1)[1]:c for c in missb}
def snake(c): return re.sub(r'(?<=[a-z0-9])([A-Z])',r'_\1',c[:-7]).lower()
BASEVARS=['mViewBind','mBinding','binding','mDataBinding','dataBinding','viewBinding','mViewBinding','mBind','bind','mViewDataBinding']
extra=collections.defaultdict(lambda: collections.defaultdict(list))
for p,d in code.items():
    used=[n for n in d['imports'] if n in missimple]
    if not used: continue
    t=re.sub(r'/\*.*?\*/','',open(os.path.join(R,p),encoding='utf-8',errors='replace').read(),flags=re.S)
    t=re.sub(r'(?<!:)//[^\n]*','',t)
    for cn in used:
        vars_=set(re.findall(r'\b'+cn+r'\s+(\w+)\s*[;=,)]',t))|set(re.findall(r'(\w+)\s*:\s*'+cn+r'\b',t))
        vars_|=set(re.findall(r'(\w+)\s*=\s*'+cn+r'\.(?:inflate|bind)',t))
        if re.search(r'<\s*'+cn+r'\b',t) and len([u for u in used if re.search(r'<\s*'+u+r'\b',t)])==1:
            vars_|=set(v for v in BASEVARS if re.search(r'\b'+v+r'\b',t))
        lay=snake(cn); nl=lay.replace('_','')
        cands=[x for x in d['layouts'] if x.replace('_','').endswith(nl)]
        if len(cands)==1: lay=cands[0]
        elif re.search(r'<\s*'+cn+r'\b',t) and len(d['layouts'])==1: lay=d['layouts'][0]
        for v in vars_:
            for m in re.finditer(r'(?<![\w.])'+v+r'(?:\?|!!)?\.([a-z]\w*)\b(?!\s*\()(?!\s*=[^=])',t):
                f=m.group(1)
                if f in ('root','lifecycleOwner','executePendingBindings') : continue
                extra[lay][f].append(kae_hint(t[m.end():m.end()+40],d['imports']))
norm={re.sub('_','',k):k for k in layouts}
def camel(n): return re.sub(r'_([a-zA-Z0-9])',lambda m:m.group(1).upper(),n)
for lay,fields in extra.items():
    lay=norm.get(lay.replace('_',''),lay)
    L=layouts.setdefault(lay,dict(root='LinearLayout',merge=False,views={}))
    if xmlname(fqtype(L['root'])) in NOT_GROUP: continue
    have=set(camel(v) for v in L['views'])
    for f,tys in fields.items():
        if f not in L['views'] and f not in have: L['views'][f]=(fqtype(best_type(f,tys)),None)
print('data-binding layouts given ids:',len(extra))
# a view typed as a binding class is an <include> of that binding's layout
normlay={k.replace('_',''):k for k in layouts}
for lname,L in layouts.items():
    for vid,(t,inc) in list(L['views'].items()):
        if t!='include' and t.endswith('Binding'):
            n=re.sub(r'(?<=[a-z0-9])([A-Z])',r'_\1',t.rsplit('.',1)[-1][:-7]).lower().replace('_','')
            c=[v for k,v in normlay.items() if k.endswith(n) and v!=lname]
            L['views'][vid]=('include',c[0]) if len(c)==1 else ('FrameLayout',None)
# ---------- write layouts ----------
def vxml(vid,t,ind,extra=''):
    if t=='include': pass
    return f'{ind}<{xmlname(t)} android:id="@+id/{vid}" style="@style/WrapView"{extra}/>\n'
placed_ids=set()
for name,L in sorted(layouts.items()):
    root=fqtype(L['root']); rx=xmlname(root)
    views=sorted(L['views'].items())
    ns=A
    body=''
    if L['merge']:
        out=HEAD+f'<merge {A}>\n'
        for vid,(t,inc) in views:
            placed_ids.add(vid)
            out+= (f'    <include android:id="@+id/{vid}" layout="@layout/{inc}"/>\n' if t=='include' else vxml(vid,fqtype(t),'    '))
        W(f'layout/{name}.xml',out+'</merge>\n'); continue
    if not views:
        W(f'layout/{name}.xml',HEAD+f'<{rx} {A} android:layout_width="match_parent" android:layout_height="match_parent"/>\n'); continue
    wrap = root in SINGLE_CHILD or rx in SINGLE_CHILD
    kind='linear' if (wrap or rx in ('LinearLayout','androidx.appcompat.widget.LinearLayoutCompat')) else 'rel' if rx=='RelativeLayout' else 'cl' if rx=='androidx.constraintlayout.widget.ConstraintLayout' else 'other'
    lines=[]; prev=None
    for vid,(t,inc) in views:
        placed_ids.add(vid)
        extra=''
        if kind=='rel' and prev: extra=f' android:layout_below="@id/{prev}"'
        if t=='include':
            lines.append(f'<include android:id="@+id/{vid}" layout="@layout/{inc}"{extra}/>')
        else:
            t=fqtype(t)
            if is_helper(t):
                if t.endswith('Guideline'): lines.append(f'<{t} android:id="@+id/{vid}" style="@style/WrapView" android:orientation="horizontal"/>')
                else: lines.append(f'<{t} android:id="@+id/{vid}" style="@style/WrapView"/>')
                continue
            lines.append(f'<{xmlname(t)} android:id="@+id/{vid}" style="@style/WrapView"{extra}/>')
        prev=vid
    flowids=[vid for vid,(t,inc) in views if not (t!='include' and is_helper(fqtype(t)))]
    ind='    '
    out=HEAD+f'<{rx} {A}'+(f' {APP}' if kind=='cl' and len(flowids)>1 else '')+' android:layout_width="match_parent" android:layout_height="match_parent"'+(' android:orientation="vertical"' if kind=='linear' and not wrap else '')+'>\n'
    if wrap:
        out+='    <LinearLayout android:layout_width="match_parent" android:layout_height="wrap_content" android:orientation="vertical">\n'; ind='        '
    for ln in lines: out+=ind+ln+'\n'
    if kind=='cl' and len(flowids)>1:
        out+=f'    <androidx.constraintlayout.helper.widget.Flow android:layout_width="match_parent" android:layout_height="wrap_content" android:orientation="vertical" app:layout_constraintTop_toTopOf="parent" app:constraint_referenced_ids="{",".join(flowids)}"/>\n'
    if wrap: out+='    </LinearLayout>\n'
    W(f'layout/{name}.xml',out+f'</{rx}>\n')
json.dump(sorted(placed_ids),open(os.environ['RES_WORK']+'/placed_ids.json','w'))
print('layouts',len(layouts))
# ================= values =================
def texts(): pass
placed=set(placed_ids)
# ---- public.xml ----
out=HEAD+'<resources>\n<!-- Pins every value of the first commit\'s R$*.java tables (and the nested com.valmevik.shortcut.R), so\n     numbers written in the code keep their meaning. Strings: the set of the 13 packages that agree (type 0x12);\n     home.main\'s R$string (type 0x11, every shared name +0x10000 lower) is another version\'s table and is not used,\n     except its 3 names that no other table has, pinned at their value +0x10000 (home_contribution, home_more,\n     home_week_hot). -->\n'
for ty in ['id','mipmap','plurals','raw','string','xml']:
    for n,v in sorted(pins[ty].items(),key=lambda x:x[1]):
        out+=f'<public type="{ty}" name="{n}" id="0x{v:08x}"/>\n'
W('values/public.xml',out+'</resources>\n')
# ---- ids.xml ----
need=(set(pins['id'])|set(refs['id']))-placed-lib.get('id',set())
W('values/ids.xml',HEAD+'<resources>\n'+''.join(f'<item type="id" name="{n}"/>\n' for n in sorted(need))+'</resources>\n')
# ---- strings ----
ZH={'QQ':'QQ','QQ_zone':'QQ空间','we_chat':'微信','friend_circle':'朋友圈','douyin':'抖音','common_cancel':'取消','common_agree':'同意','common_disagree':'不同意',
 'common_agree_and_continue':'同意并继续','common_disagree_and_exit':'不同意并退出','setting':'去设置','cancel_follow':'取消关注','day':'天','hour':'小时','min':'分','sec':'秒',
 'one_day':'1天','two_day':'2天','three_day':'3天','four_day':'4天','five_day':'5天','six_day':'6天','seven_day':'7天','go_top':'回到顶部','group':'群聊(%1$s)',
 'download_completed_toast':'下载完成','download_to_album':'已保存到相册','file_fetch_failed':'文件获取失败','error_no_video_activity':'没有可播放视频的应用',
 'error_over_original_count':'%1$s 张图片超过 %2$s M','album_create_success':'专辑创建成功','bind_phone_tips':'请先绑定手机号','mine_bind_phone':'绑定手机号',
 'chart_room':'聊天室','comment_prompt':'说点什么吧','circle_comment_hint':'说点什么吧','title_dialog':'提示','type_picture':'[图片]','type_voice':'[语音]',
 'use_count':'%1$s人在用','message_permission_always_failed':'请在设置中开启以下权限：\n%1$s','permission_name_calendar':'日历','permission_name_camera':'相机',
 'permission_name_location':'位置','permission_name_microphone':'麦克风','permission_name_phone':'电话','permission_name_sms':'短信','permission_name_storage':'存储',
 'rich_draft':'草稿','rich_not_save':'不保存','rich_save':'保存','rich_save_draft_dialog_tips':'是否保存草稿？','string_login':'登录','string_me_know':'我知道了',
 'string_mine_copy_success':'复制成功','string_copy_text':'复制文字','string_copy_sentence':'复制句子','string_copy_net_name':'复制网名','string_download_pic':'下载图片',
 'string_download_video':'下载视频','string_download_all':'全部下载','string_collect_post':'收藏','string_share_article':'分享','string_exposure_post':'曝光',
 'string_apply_fine':'申请加精','string_appeal_fine':'申诉','string_review_fine':'审核中','string_coding_fine':'处理中','string_edit_info_failed':'修改资料失败',
 'string_cant_edit_userinfo':'暂时无法修改资料','string_install_shortcut':'添加到桌面','string_honor_mine':'我的荣誉','open_vip_tips':'开通会员即可使用',
 'report_page_tips':'请选择举报原因','widget_big_size':'大号','widget_middle_size':'中号','widget_small_size':'小号','widget_big_style':'大号样式',
 'widget_middle_style':'中号样式','widget_small_style':'小号样式','widget_chose_big_style':'选择大号样式','widget_chose_middle_style':'选择中号样式',
 'widget_chose_small_style':'选择小号样式','find_img':'找图','jmui_symbol_second':'"','choose_need_text_pic':'请选择图片','choose_need_text_add_pic':'请添加图片',
 'circle_tourist_name':'游客','comment_tips_post':'评论成功','app_name':'Lordador'}
ZH.update({'string_delect_account_tv1':'账号注销后，您的全部数据均无法恢复，请谨慎操作。',
 'string_delect_account_tv2':'1.注销前请确认：账号内无未完成的订单','string_delect_account_tv3':'2.账号中所有会员与金币将被清空',
 'string_delect_account_tv4':'3.注销后您发布的内容将全部删除','string_delect_account_tv5':'4.已绑定的手机号、QQ、微信将解除绑定',
 'string_delect_account_tv6':'5.提交注销申请后，账号将进入冷静期，七天内登录即可撤销注销申请。','string_delect_account_tv7':'6.注销后，昵称等资料将被清除',
 'string_delect_account_tv8':'7.如有疑问请联系客服','string_delect_account_dialog':'注销提醒：注销后您的账号将无法恢复，请谨慎（七天内可撤销申请）',
 'buy_vip_option_vp2_tv1':'免广告','buy_vip_option_vp2_tv2':'无限制使用','buy_vip_option_vp2_tv3':'专属主题','buy_vip_option_vp2_tv4':'全部特权',
 'buy_vip_option_vp2_tv5':'自定义QQ微信图标','buy_vip_option_vp2_tv6':'自定义应用图标','buy_vip_option_vp2_tv7':'自定义小组件','buy_vip_option_vp2_tv8':'会员专属图标',
 'button_apply_default':'应用','circle_dynamic_comment_close_hint':'评论已关闭','circle_dynamic_comment_hint_1':'说点什么吧',
 'circle_dynamic_comment_hint_2':'友善评论，文明发言','circle_dynamic_comment_hint_3':'写下你的评论','circle_dynamic_comment_hint_4':'来说两句吧',
 'circle_hint_circle_rule':'编辑圈子规则','circle_tomorrow_back':'明天再来','find_ta_like_tips':'今天还可以喜欢 %1$s 次',
 'jmui_create_file_failed':'文件创建失败','jmui_file_not_found_toast':'文件不存在','jmui_illegal_state_toast':'状态异常，请重试',
 'jmui_local_picture_not_found_toast':'本地图片不存在','jmui_record_voice_permission_denied':'没有录音权限','jmui_user_already_exist_toast':'用户已存在',
 'please_enter_the_elf_id_number_text':'请输入对方的ID','setting_theme_add_widget_txt':'添加小组件','setting_theme_install_icon_txt':'安装图标',
 'setting_theme_setting_effects_txt':'设置桌面特效','setting_theme_wall_txt':'设置壁纸','short_cut_continue_add_title':'继续添加小组件',
 'short_cut_continue_install_title':'继续安装图标','short_cut_continue_setting_title':'继续设置','short_cut_desk_effects_title':'桌面特效',
 'short_cut_selected_setting_icon_title':'已选图标','short_cut_selected_setting_widget_title':'已选小组件','short_cut_setting_wall_title':'设置壁纸',
 'string_14_cant_use':'未满14岁暂不能使用该功能','string_xjl':'用户','tik_talk':'抖音','xjl_function_desc':'常用功能通知'})
# format arg counts from callers
fmt=collections.Counter()
def argcount(t,i):
    depth=0;n=0
    while i<len(t):
        c=t[i]
        if c in '([{': depth+=1
        elif c in ')]}':
            if depth==0: return n
            depth-=1
        elif c==',' and depth==0: n+=1
        i+=1
    return n
for p in code:
    t=open(os.path.join(R,p),encoding='utf-8',errors='replace').read()
    for m in re.finditer(r'getString\(\s*R\.string\.(\w+)\s*,',t):
        fmt[m.group(1)]=max(fmt[m.group(1)],argcount(t,m.end())+1)
    for m in re.finditer(r'String\.format\(\s*[\w.()]*getString\(\s*R\.string\.(\w+)\s*\)\s*,',t):
        fmt[m.group(1)]=max(fmt[m.group(1)],argcount(t,m.end())+1)
strs=((set(pins['string'])|set(refs['string']))-lib.get('string',set()))|{'app_name'}
def stext(n):
    s=ZH.get(n)
    m=re.match(r'jmui_(sdk|server)_(?:\w+_)?(\d+)$',n)
    if s is None and m: s=('聊天服务错误' if m.group(1)=='sdk' else '聊天服务器错误')+'（'+m.group(2)+'）'
    if s is None:
        s=n.replace('_',' ')
        k=fmt.get(n,0)
        if k: s+=' '+' '.join(f'%{i}$s' for i in range(1,k+1))
    return s
W('values/strings.xml',HEAD+'<resources>\n'+''.join(f'    <string name="{n}">{esc(stext(n))}</string>\n' for n in sorted(strs))+'</resources>\n')
print('fmt',dict(fmt))
# ---- plurals ----
pl=set(pins['plurals'])-lib.get('plurals',set())
W('values/plurals.xml',HEAD+'<resources>\n'+''.join(f'    <plurals name="{n}"><item quantity="other">%d</item></plurals>\n' for n in sorted(pl))+'</resources>\n')
# ---- colors ----
NAMED={'black':'#000000','white':'#FFFFFF','transparent':'#00000000','white_80':'#CCFFFFFF','colorAccent':'#FF7685','colorPrimary':'#FF8A9B',
 'color_black':'#000000','color_white':'#FFFFFF','color_transparent':'#00000000','color_status_bar':'#FFFFFF','common_white':'#FFFFFF','common_gray_bg':'#F5F5F5',
 'comment_submit_able':'#FF7685','comment_submit_disable':'#C7C7C7','submit_enabled':'#FF7685','submit_disabled':'#C7C7C7','image_icon':'#9C9DA2',
 'image_placeholder':'#EBEBEB','mp_accent_color':'#FF7685','mp_header_background':'#FFFFFF','picker_accent':'#FF7685','picker_placeholder':'#EBEBEB',
 'picker_primary':'#FFFFFF','picker_secondary':'#F5F5F5','picker_theme':'#FF8A9B','picker_title':'#2B262F','alibrary_text_color_yellow':'#FFA619'}
def cval(n):
    if n in NAMED: return NAMED[n]
    m=re.findall(r'(?<![0-9A-Fa-f])([0-9A-Fa-f]{6,8})(?![0-9A-Fa-f])',n)
    if m:
        h=m[-1]
        if len(h)==7: h=h[1:]
        return '#'+h.upper()
    return '#333333'
cols=set(refs['color'])-lib.get('color',set())
W('values/colors.xml',HEAD+'<resources>\n'+''.join(f'    <color name="{n}">{cval(n)}</color>\n' for n in sorted(cols))+'</resources>\n')
# ---- dimens ----
def dval(n):
    m=re.search(r'(\d+)$',n)
    if n.startswith('qb_px_'): return f'{m.group(1)}px' if False else f'{int(m.group(1))/2:g}dp'
    if m: return f'{m.group(1)}dp'
    return {'widget_big_w_h':'329dp','widget_radius':'16dp','layout_margin1':'8dp'}.get(n,'8dp')
dims=set(refs['dimen'])-lib.get('dimen',set())
W('values/dimens.xml',HEAD+'<resources>\n'+''.join(f'    <dimen name="{n}">{dval(n)}</dimen>\n' for n in sorted(dims))+'</resources>\n')
# ---- arrays ----
W('values/arrays.xml',HEAD+'''<resources>
    <string-array name="main_bottom_tab_title_array"><item>首页</item><item>小组件</item><item>找图</item><item>工具</item><item>我的</item></string-array>
    <string-array name="main_bottom_tab_title_array_vivo"><item>首页</item><item>美化</item><item>找图</item><item>工具</item><item>我的</item></string-array>
    <string-array name="bubble_text_edit_tab_name"><item>颜色</item><item>大小</item><item>阴影</item></string-array>
    <string-array name="down_time_v3_tab"><item>设置</item><item>文字颜色</item><item>倒计时</item><item>样式</item></string-array>
    <integer-array name="month_color"><item>0xFFFF8A9B</item><item>0xFFFFA619</item><item>0xFFFFC52D</item><item>0xFF8EDFAD</item><item>0xFF5ECF7C</item><item>0xFF8DB8FF</item><item>0xFF5E67F2</item><item>0xFFC0AAFF</item><item>0xFFDB82B9</item><item>0xFFBE7642</item><item>0xFF9C9DA2</item><item>0xFF2B262F</item></integer-array>
</resources>
''')
# ---- styles ----
W('values/styles.xml',HEAD+'''<resources>
    <!-- size of the placeholder views in the layouts -->
    <style name="WrapView"><item name="android:layout_width">wrap_content</item><item name="android:layout_height">wrap_content</item></style>
    <style name="AppTheme" parent="Theme.MaterialComponents.Light.NoActionBar">
        <item name="colorPrimary">@color/colorPrimary</item>
        <item name="colorAccent">@color/colorAccent</item>
    </style>
    <!-- the launcher's splash theme (MainActivity swaps it for AppTheme before super.onCreate) -->
    <style name="SplashTheme" parent="Theme.AppCompat.Light.NoActionBar">
        <item name="android:windowBackground">@android:color/white</item>
        <item name="android:windowFullscreen">true</item>
    </style>
    <style name="Matisse_Dracula" parent="Theme.AppCompat.NoActionBar"/>
    <style name="TransparentDialog" parent="Theme.AppCompat.Light.Dialog">
        <item name="android:windowBackground">@android:color/transparent</item>
        <item name="android:windowNoTitle">true</item>
    </style>
    <style name="TransparentDialogStyle" parent="TransparentDialog"/>
    <style name="CenterDialogFragmentStyle" parent="TransparentDialog"/>
    <style name="CommonDialog_CenterDialogStyle" parent="TransparentDialog"/>
    <style name="custom_dialog_new" parent="TransparentDialog"/>
    <style name="dialog" parent="TransparentDialog"/>
    <style name="CenterDialogAnimation" parent="TransparentDialog">
        <item name="android:windowAnimationStyle">@style/DialogCenterAnimation</item>
    </style>
    <style name="DialogCenterAnimation">
        <item name="android:windowEnterAnimation">@anim/anim_show_form_top</item>
        <item name="android:windowExitAnimation">@anim/anim_top_out</item>
    </style>
    <style name="DefaultAnimation">
        <item name="android:windowEnterAnimation">@anim/anim_bottom_in</item>
        <item name="android:windowExitAnimation">@anim/anim_bottom_layout_hide</item>
    </style>
    <style name="patPatBottomAnim" parent="DefaultAnimation"/>
    <style name="BottomSheetStyle" parent="Theme.MaterialComponents.Light.BottomSheetDialog"/>
    <style name="BottomSheetEdit" parent="BottomSheetStyle">
        <item name="android:windowSoftInputMode">adjustResize</item>
    </style>
    <style name="PPTBottomSheetDialogTheme" parent="BottomSheetStyle"/>
</resources>
''')
# ---- attrs (styleables the custom views read) ----
W('values/attrs.xml',HEAD+'''<resources>
    <!-- index-read groups (bG, bf, bu, BezierFooterView, BriefCommentView, CustomProgressBar, FixDragLayout and the older
         RecordVoiceBtn reader) rely on the order below: new attrs get ids in the order they appear here -->
    <declare-styleable name="RecordVoiceBtn">
        <attr name="spread_color" format="color"/>
        <attr name="center_core_color" format="color"/>
        <attr name="idle_core_color" format="color"/>
        <attr name="idle_core_image" format="reference"/>
        <attr name="recording_core_image" format="reference"/>
        <attr name="record_end_core_image" format="reference"/>
        <attr name="record_play_core_image" format="reference"/>
        <attr name="core_radius" format="dimension"/>
        <attr name="spread_circle_width" format="dimension"/>
        <attr name="max_width" format="dimension"/>
        <attr name="spread_speed" format="dimension"/>
        <attr name="no_progress_color" format="color"/>
        <attr name="progress_width" format="dimension"/>
        <attr name="record_end_ring_color" format="color"/>
        <attr name="record_progress_color" format="color"/>
    </declare-styleable>
    <declare-styleable name="bG">
        <attr name="shine_a_color" format="color"/>
        <attr name="shine_b_radius" format="float"/>
        <attr name="shine_c_dx" format="float"/>
        <attr name="shine_d_dy" format="float"/>
        <attr name="shine_e_color" format="color"/>
        <attr name="shine_f_radius" format="float"/>
        <attr name="shine_g_dx" format="float"/>
        <attr name="shine_h_dy" format="float"/>
    </declare-styleable>
    <declare-styleable name="bf">
        <attr name="editor_a_gap" format="dimension"/>
        <attr name="editor_b_textSize" format="dimension"/>
        <attr name="editor_c_textColor" format="color"/>
        <attr name="editor_d_hintColor" format="color"/>
        <attr name="editor_e_paddingLeft" format="dimension"/>
        <attr name="editor_f_paddingRight" format="dimension"/>
        <attr name="editor_g_paddingTop" format="dimension"/>
        <attr name="editor_h_paddingBottom" format="dimension"/>
    </declare-styleable>
    <declare-styleable name="bu">
        <attr name="ratio_a_height" format="float"/>
        <attr name="ratio_b_width" format="float"/>
        <attr name="ratio_c_mode" format="integer"/>
    </declare-styleable>
    <declare-styleable name="BezierFooterView">
        <attr name="bezier_a_bgColor" format="color"/>
        <attr name="bezier_b_textColor" format="color"/>
    </declare-styleable>
    <declare-styleable name="BriefCommentView">
        <attr name="brief_a_userNameColor" format="color"/>
        <attr name="brief_b_contentColor" format="color"/>
        <attr name="brief_c_commentSize" format="dimension"/>
        <attr name="brief_d_commentCountColor" format="color"/>
        <attr name="brief_e_commentCountSize" format="dimension"/>
        <attr name="brief_f_isLeftMargin" format="boolean"/>
        <attr name="brief_g_commentCountDesc" format="string"/>
    </declare-styleable>
    <declare-styleable name="CustomProgressBar">
        <attr name="cpb_a_progress" format="integer"/>
        <attr name="cpb_b_color" format="color|integer"/>
    </declare-styleable>
    <declare-styleable name="FixDragLayout">
        <attr name="fixDrag_orientation" format="integer"/>
    </declare-styleable>
    <declare-styleable name="AvatarWidget">
        <attr name="defaultAvatar" format="reference"/>
    </declare-styleable>
    <declare-styleable name="ColorPickerView">
        <attr name="isShowVipTip" format="boolean"/>
    </declare-styleable>
    <declare-styleable name="GridLineView">
        <attr name="gridLineWidth" format="dimension"/>
    </declare-styleable>
    <declare-styleable name="MaskCornersView">
        <attr name="strokeWidth"/>
        <attr name="strokeColor"/>
        <attr name="roundedCorner" format="dimension"/>
        <attr name="backgroundColor"/>
    </declare-styleable>
    <declare-styleable name="MediaEditorView">
        <attr name="rich_paddingLeft" format="dimension"/>
        <attr name="rich_paddingRight" format="dimension"/>
        <attr name="rich_paddingTop" format="dimension"/>
        <attr name="rich_paddingBottom" format="dimension"/>
    </declare-styleable>
    <declare-styleable name="NineHomeImageView">
        <attr name="homeImgGap" format="dimension"/>
        <attr name="homeMaxSize" format="integer"/>
        <attr name="homeSingleImageRatio" format="float"/>
    </declare-styleable>
</resources>
''')
# ---- anim / animator ----
def anim(n):
    if 'rotate' in n: return f'<rotate {A} android:fromDegrees="0" android:toDegrees="360" android:pivotX="50%" android:pivotY="50%" android:duration="800" android:repeatCount="-1"/>\n'
    if n=='null_anim': return f'<alpha {A} android:fromAlpha="1" android:toAlpha="1" android:duration="0"/>\n'
    d={'bottom_in':('100%','0'),'push_bottom_in':('100%','0'),'layout_show':('100%','0'),'layout_hide':('0','100%'),'show_form_top':('-100%','0'),
       'hide_form_top':('0','-100%'),'top_out':('0','-100%')}
    for k,(a,b) in d.items():
        if n.endswith(k): return f'<translate {A} android:fromYDelta="{a}" android:toYDelta="{b}" android:duration="300"/>\n'
    if n.endswith('right_in'): return f'<translate {A} android:fromXDelta="100%" android:toXDelta="0" android:duration="300"/>\n'
    if n.endswith('left_out'): return f'<translate {A} android:fromXDelta="0" android:toXDelta="-100%" android:duration="300"/>\n'
    return f'<alpha {A} android:fromAlpha="0" android:toAlpha="1" android:duration="300"/>\n'
for n in refs['anim']:
    if n not in lib.get('anim',()): W(f'anim/{n}.xml',HEAD+anim(n))
for n in refs['animator']:
    W(f'animator/{n}.xml',HEAD+f'<objectAnimator {A} android:propertyName="alpha" android:valueFrom="0" android:valueTo="1" android:duration="300"/>\n')
# ---- raw: a tiny silent WAV each ----
def wav(ms=100,rate=8000):
    n=rate*ms//1000; data=b'\x80'*n
    return b'RIFF'+struct.pack('<I',36+n)+b'WAVEfmt '+struct.pack('<IHHIIHH',16,1,1,rate,rate,1,8)+b'data'+struct.pack('<I',n)+data
for n in set(refs['raw'])|set(pins['raw']):
    open(os.path.join(RES,f'raw/{n}.wav'),'wb').write(wav())
# ---- xml ----
PATHS=f'<paths>\n    <root-path name="root" path="."/>\n    <files-path name="files" path="."/>\n    <cache-path name="cache" path="."/>\n    <external-path name="external" path="."/>\n    <external-files-path name="external_files" path="."/>\n    <external-cache-path name="external_cache" path="."/>\n</paths>\n'
for n in set(pins['xml'])-lib.get('xml',set()):
    if 'widget_provider' in n:
        size={'big':('250dp','250dp'),'middle':('250dp','110dp'),'small':('110dp','110dp')}[[k for k in ('big','middle','small') if k in n][0]]
        txt=f'<appwidget-provider {A} android:minWidth="{size[0]}" android:minHeight="{size[1]}" android:updatePeriodMillis="0" android:resizeMode="none" android:widgetCategory="home_screen"/>\n'
    elif 'network_security' in n:
        txt='<network-security-config>\n    <base-config cleartextTrafficPermitted="true"/>\n</network-security-config>\n'
    else: txt=PATHS
    W(f'xml/{n}.xml',HEAD+txt)
# ---- PNG placeholders ----
def png(rgb,w=24,h=24):
    raw=b''.join(b'\x00'+bytes(rgb)*w for _ in range(h))
    def chunk(t,d): return struct.pack('>I',len(d))+t+d+struct.pack('>I',zlib.crc32(t+d)&0xffffffff)
    return b'\x89PNG\r\n\x1a\n'+chunk(b'IHDR',struct.pack('>IIBBBBB',w,h,8,2,0,0,0))+chunk(b'IDAT',zlib.compress(raw,9))+chunk(b'IEND',b'')
KINDS=[(('unselect','un_select','normal','_off','_no','uncheck','un_check','disable','unable','_un','_nor','gray','grey'),(0xB0,0xB0,0xB0)),
       (('select','check','_on','press','_yes','enable','_sel','light','active','focus'),(0xFF,0x4F,0x6E)),
       (('avatar','head'),(0x9A,0x6C,0xE0)),(('bg','background','shape'),(0xE6,0xEC,0xF5)),(('btn','button'),(0xFF,0xA3,0x3C)),
       (('ic_','icon','logo'),(0x2E,0xA8,0x9E)),(('vip',),(0xE0,0xB0,0x30))]
def kind_color(n):
    for keys,c in KINDS:
        if any(k in n for k in keys): return c
    return (0x4A,0x7D,0xD8)
drw=set(refs['drawable'])-lib.get('drawable',set())
SHAPES={'bg_timer_defalut'}  # read as GradientDrawable
for n in sorted(drw):
    if n in SHAPES:
        W(f'drawable/{n}.xml',HEAD+f'<shape {A}><solid android:color="#E6ECF5"/><corners android:radius="8dp"/></shape>\n')
    else: open(os.path.join(RES,f'drawable/{n}.png'),'wb').write(png(kind_color(n)))
mip=(set(refs['mipmap'])|set(pins['mipmap']))-lib.get('mipmap',set())
for n in sorted(mip):
    if f'mipmap/{n}.png' in KEEP: continue
    c=kind_color(n); c=tuple(max(0,x-24) for x in c)   # mipmaps a shade darker than drawables
    open(os.path.join(RES,f'mipmap/{n}.png'),'wb').write(png(c))
print('drawables',len(drw),'mipmaps',len(mip),'strings',len(strs),'ids',len(need))
# ================= hand-written: the older mvp.ljb.kt base screens, whose ViewStubs the code inflates without
# setting a layout (top bar, error and loading pages) =================
MP='android:layout_width="match_parent" android:layout_height="match_parent"'
W('layout/activity_base.xml',HEAD+f'''<LinearLayout {A} {MP} android:orientation="vertical">
    <ViewStub android:id="@+id/topStub" android:layout="@layout/base_top_bar" android:layout_width="match_parent" android:layout_height="wrap_content"/>
    <ViewStub android:id="@+id/contentStub" android:layout_width="match_parent" android:layout_height="0dp" android:layout_weight="1"/>
    <ViewStub android:id="@+id/errorStub" android:layout="@layout/base_error_page" android:layout_width="match_parent" android:layout_height="wrap_content"/>
    <ViewStub android:id="@+id/loading" android:layout="@layout/base_loading_page" android:layout_width="match_parent" android:layout_height="wrap_content"/>
</LinearLayout>
''')
W('layout/fragment_base.xml',HEAD+f'''<LinearLayout {A} {MP} android:orientation="vertical">
    <LinearLayout android:id="@+id/llContent" android:layout_width="match_parent" android:layout_height="0dp" android:layout_weight="1" android:orientation="vertical">
        <ViewStub android:id="@+id/contentStub" {MP}/>
    </LinearLayout>
    <ViewStub android:id="@+id/errorStub" android:layout="@layout/base_error_page" android:layout_width="match_parent" android:layout_height="wrap_content"/>
    <ViewStub android:id="@+id/loadingStub" android:layout="@layout/base_loading_page" android:layout_width="match_parent" android:layout_height="wrap_content"/>
</LinearLayout>
''')
W('layout/base_top_bar.xml',HEAD+f'''<LinearLayout {A} android:layout_width="match_parent" android:layout_height="wrap_content" android:orientation="vertical">
    <View android:id="@+id/topPaddingView" android:layout_width="match_parent" android:layout_height="0dp"/>
    <LinearLayout android:layout_width="match_parent" android:layout_height="wrap_content">
        <ImageView android:id="@+id/btnTopBack" style="@style/WrapView"/>
        <TextView android:id="@+id/tvTopBack" style="@style/WrapView"/>
        <TextView android:id="@+id/tvTitle" android:layout_width="0dp" android:layout_height="wrap_content" android:layout_weight="1"/>
        <TextView android:id="@+id/tvTopOther" style="@style/WrapView"/>
        <ImageView android:id="@+id/btnTopOther" style="@style/WrapView"/>
        <ImageView android:id="@+id/btnTopOther2" style="@style/WrapView"/>
    </LinearLayout>
</LinearLayout>
''')
W('layout/base_error_page.xml',HEAD+f'''<LinearLayout {A} android:layout_width="match_parent" android:layout_height="wrap_content" android:orientation="vertical">
    <ImageView android:id="@+id/errorImage" style="@style/WrapView"/>
    <TextView android:id="@+id/errorText" style="@style/WrapView"/>
</LinearLayout>
''')
W('layout/base_loading_page.xml',HEAD+f'<ProgressBar {A} style="@style/WrapView"/>\n')
