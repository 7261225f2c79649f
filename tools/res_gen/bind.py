import os, re, json, collections
ROOT=os.environ['RES_ROOT']+'/src/main/java'
WIDGET_SHORT=None
def strip_comments(t):
    t=re.sub(r'/\*.*?\*/','',t,flags=re.S); return re.sub(r'//[^\n]*','',t)
res={}
bad=[]
for dp,dn,fn in os.walk(ROOT):
    if not dp.endswith('/databinding'): continue
    for f in fn:
        if not f.endswith('Binding.java'): continue
        p=os.path.join(dp,f); t=strip_comments(open(p,encoding='utf-8').read())
        pkg=re.search(r'^package ([\w.]+);',t,re.M).group(1)
        imports={m.split('.')[-1]:m for m in re.findall(r'^import ([\w.]+);',t,re.M)}
        cls=f[:-5]
        lay=re.findall(r'inflate\(\s*(?:[\w.]+\.)?R[.$]layout\.(\w+)',t)
        if not lay: bad.append((p,'nolayout')); continue
        lay=lay[0]
        m=re.search(r'public\s+([\w.]+)\s+getRoot\(\)',t)
        root=m.group(1) if m else None
        merge = bool(re.search(r'inflate\(\s*R[.$]layout\.\w+\s*,\s*parent\s*\)',t)) or root=='View' and 'attachToParent' not in t
        # bind body
        bi=t.find(' bind(')
        body=t[bi:]
        views=[]  # (id,type,include_binding)
        cur=None
        stmts=re.split(r';',body)
        var2id={}
        for s in stmts:
            s=' '.join(s.split())
            m=re.search(r'\bid\s*=\s*R[.$]id\.(\w+)$',s)
            if m: cur=m.group(1); continue
            for m in re.finditer(r'(?:([\w.]+)(?:<[^>]*>)?\s+)?(\w+)\s*=\s*(?:\(\s*([\w.]+)\s*\)\s*)?(?:\w+\.)*(?:findViewById|findChildViewById)\s*\(\s*(?:\w+\s*,\s*)?(?:id\s*=\s*)?(id|R[.$]id\.(\w+))\s*\)',s):
                ty=m.group(3) or m.group(1)
                var=m.group(2)
                if not ty or ty in ('return','final'):
                    d=re.search(r'\b([\w.]+)(?:<[^>]*>)?\s+'+var+r'\s*[;=,)]',t)
                    ty=d.group(1) if d else 'View'
                vid=m.group(5) or cur
                views.append([vid,ty,None]); var2id[var]=len(views)-1
            m=re.search(r'(\w+Binding)\s+\w+\s*=\s*\w+Binding\.bind\(\s*(\w+)\s*\)',s)
            if m and m.group(2) in var2id:
                views[var2id[m.group(2)]][2]=m.group(1); continue
        def fq(ty):
            if ty in imports: return imports[ty]
            if '.' in ty: return ty
            return ty
        res[p[len(ROOT)+1:]]=dict(pkg=pkg,cls=cls,layout=lay,root=fq(root) if root else None,merge=merge,
            views=[[v,fq(ty),b] for v,ty,b in views], imports=imports)
json.dump(res,open(os.environ['RES_WORK']+'/bind.json','w'),indent=0)
print(len(res),bad)
# sanity: count of id refs vs views
miss=0
for p,d in res.items():
    t=open(os.path.join(ROOT,p)).read()
    ids=set(re.findall(r'R[.$]id\.(\w+)',strip_comments(t)))
    got=set(v[0] for v in d['views'])
    if ids-got: miss+=1; print('MISS',p,ids-got) if miss<15 else None
print('files with unmatched ids',miss)
print(collections.Counter(d['root'] for d in res.values()).most_common(50))
print(sum(d['merge'] for d in res.values()))
