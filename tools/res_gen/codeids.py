import os, re, json, collections
ROOT=os.environ['RES_ROOT']
SRC=[ROOT+'/src/main/java', ROOT+'/stubs']
def strip(t):
    t=re.sub(r'/\*.*?\*/','',t,flags=re.S); return re.sub(r'(?<!:)//[^\n]*','',t)
# all class simple names -> fqns in project
proj=collections.defaultdict(set)
files=[]
for s in SRC:
    for dp,dn,fn in os.walk(s):
        for f in fn:
            if f.endswith(('.java','.kt')):
                p=os.path.join(dp,f); files.append(p)
data={}
METH_TV=('setText','setTextColor','setTextSize','setTextColorRes','setHint')
METH_IV=('setImageResource','setImageDrawable','setImageBitmap','setImageUrl')
for p in files:
    rel=os.path.relpath(p,ROOT)
    if '/databinding/' in rel or os.path.basename(p).startswith('R$') or rel.endswith('shortcut/R.java'): continue
    raw=open(p,encoding='utf-8',errors='replace').read()
    t=strip(raw)
    pkg=(re.search(r'^\s*package ([\w.]+)',t,re.M) or [None,''])[1]
    imports={m.split('.')[-1]:m for m in re.findall(r'^\s*import ([\w.]+)',t,re.M)}
    layouts=sorted(set(re.findall(r'(?<![\w.])(?:[\w]+\.)*R\.layout\.(\w+)',t)))
    kae=sorted(set(re.findall(r'kotlinx\.android\.synthetic\.main\.(\w+)',t)))
    bindings=sorted(set(re.findall(r'\b(\w+Binding)\b',t)))
    ids=collections.defaultdict(list)
    for m in re.finditer(r'(?<![\w.])((?:[\w]+\.)*)R\.id\.(\w+)',t):
        if m.group(1) in ('android.',): continue
        name=m.group(2); a=m.start(); e=m.end()
        ls=max(t.rfind('\n',0,a),t.rfind(';',0,a),t.rfind('{',0,a))+1
        le=min([x for x in (t.find('\n',e),t.find(';',e)) if x>=0] or [len(t)])
        pre=t[ls:a]; post=t[e:le]
        ty=None
        mm=re.search(r'<\s*([\w.]+)\s*>\s*\(\s*$',pre)        # findViewById<T>(
        if mm: ty=mm.group(1)
        if not ty:
            mm=re.search(r'^\s*\)?\s*\)?\s*(?:as\??\s+([\w.]+))',post)   # ) as T
            if mm: ty=mm.group(1)
        if not ty:
            mm=re.search(r'\(\s*([A-Z][\w.]*|[a-z][\w]*(?:\.[\w]+)*\.[A-Z]\w*)\s*\)\s*[\w.?!]*\(\s*$',pre)   # (T) x.findViewById(
            if mm: ty=mm.group(1)
        if not ty:
            mm=re.search(r'^\s*(?:final\s+)?([A-Z][\w.]*)(?:<[^>]*>)?\s+\w+\s*=\s*[\w.?!()]*\(\s*$',pre)   # T v = x.find(
            if mm and mm.group(1) not in ('View',): ty=mm.group(1)
            elif mm: ty='View'
        if not ty:
            mm=re.search(r'\b(?:val|var)\s+\w+\s*:\s*([\w.]+)\??\s*=\s*[\w.?!()]*\(\s*$',pre)
            if mm: ty=mm.group(1)
        if not ty:
            mm=re.search(r'(\w+)\s*\(\s*$',pre)
            if mm and mm.group(1) in METH_TV: ty='TextView?'
            elif mm and mm.group(1) in METH_IV: ty='ImageView?'
        if ty and not ty.endswith('?'):
            if ty in imports: ty=imports[ty]
        ids[name].append(ty)
    data[rel]=dict(pkg=pkg,layouts=layouts,kae=kae,bindings=bindings,ids=ids,imports=imports)
json.dump(data,open(os.environ['RES_WORK']+'/code.json','w'))
c=collections.Counter()
for d in data.values():
    for n,tys in d['ids'].items():
        for x in tys: c[x is not None]+=1
print(c)
