import os, re, json, collections
ROOT=os.environ['RES_ROOT']
SRC=[ROOT+'/src/main/java', ROOT+'/stubs']
files=[]
for s in SRC:
    for dp,dn,fn in os.walk(s):
        for f in fn:
            if f.endswith(('.java','.kt')): files.append(os.path.join(dp,f))
pat=re.compile(r'(?<![\w$])((?:[\w]+\.)*)R[.$](\w+)\.(\w+)')
refs=collections.defaultdict(lambda: collections.defaultdict(set))
for p in files:
    b=os.path.basename(p)
    if b.startswith('R$') or p.endswith('/shortcut/R.java'): continue
    t=open(p,encoding='utf-8',errors='replace').read()
    for m in pat.finditer(t):
        pre,ty,name=m.groups()
        if pre in ('android.','com.google.android.material.'): continue
        if ty in ('class',) : continue
        refs[ty][name].add(os.path.relpath(p,ROOT))
json.dump({k:{n:sorted(v) for n,v in d.items()} for k,d in refs.items()}, open(os.environ['RES_WORK']+'/refs.json','w'))
for k,d in sorted(refs.items()): print(k,len(d))
